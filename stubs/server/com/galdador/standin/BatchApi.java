// Part of the backend stand-in (see StandInServer): batch registration.
package com.galdador.standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import com.alibaba.fastjson.JSONObject;

import static com.galdador.standin.StandInServer.fail;
import static com.galdador.standin.StandInServer.flat;
import static com.galdador.standin.StandInServer.now;
import static com.galdador.standin.StandInServer.ok;
import static com.galdador.standin.StandInServer.result;
import static com.galdador.standin.StandInServer.rows;

class BatchApi {
    static void register(StandInServer s) {
        Store db = s.store;

        s.on("Batch/GetGroupPolicyInfo.ashx", r -> groups(db, r, false));
        // The same search, kept to the groups configured for the user (USUS_ID).
        s.on("Batch/GetGroupPolicyConfig.ashx", r -> groups(db, r, true));

        s.on("Batch/GetBatchInfoList.ashx", r -> {
            List<JSONObject> batches = new ArrayList<>();
            for (JSONObject b : db.where("batchInfos", "COMP_ID", r.s("COMP_ID"), "GPGP_KY", r.s("GPGP_KY"), "PLPL_ID", r.s("PLPL_ID"))) {
                String day = b.getString("CREATE_DT").substring(0, 10);
                if (day.compareTo(r.s("dtStar")) >= 0 && day.compareTo(r.s("dtEnd")) <= 0) batches.add(b);
            }
            return ok(batches);
        });

        s.on("Batch/InsertBatchInfo.ashx", r -> {
            JSONObject b = new JSONObject();
            b.putAll(r.all());
            b.remove("token");
            b.remove("MBBC_KY");
            if (r.s("SYSV_QUEUE").isEmpty()) b.put("SYSV_QUEUE", "Q1001");
            b.put("CREATE_DT", now());
            db.insert("batchInfos", "MBBC_KY", b);
            b.put("CLBC_BATCH_ID", "PC" + b.getString("MBBC_KY"));
            return ok(b);
        });

        s.on("Batch/updateBatchInfo.ashx", r -> {
            JSONObject b = db.find("batchInfos", "MBBC_KY", r.s("MBBC_KY"));
            if (b == null)
                return fail("批次不存在");
            if (!"Q1001".equals(b.getString("SYSV_QUEUE")))
                return fail("批次已提交，不能修改");
            b.putAll(r.all());
            b.remove("token");
            return ok(b);
        });

        s.on("Batch/DeleteBatchInfo.ashx", r -> {
            JSONObject b = db.find("batchInfos", "MBBC_KY", r.s("MBBC_KY"));
            if (b == null || !"Q1001".equals(b.getString("SYSV_QUEUE")))
                return fail("只能删除未完成的批次");
            db.table("batchInfos").remove(b);
            db.table("batchImages").removeAll(db.where("batchImages", "MBBC_KY", r.s("MBBC_KY")));
            db.table("batchBills").removeAll(db.where("batchBills", "MBBC_KY", r.s("MBBC_KY")));
            return result(0, "删除成功");
        });

        // ---- batch images (IMG_KY) and handover lists (SEQ_KY) ----

        s.on("Batch/GetBatchImageInfoList.ashx", r -> rows(db.where("batchImages", "MBBC_KY", r.s("MBBC_KY")), "暂无影像"));

        s.on("Batch/GetBatchSeqInfoList.ashx", r -> rows(db.where("batchBills", "MBBC_KY", r.s("MBBC_KY")), "暂无交接清单"));

        s.on("Batch/InsertBatchImageInfo.ashx", r -> upload(s, r, "batchImages", "IMG_KY"));

        s.on("Batch/InsertBatchSeqInfo.ashx", r -> upload(s, r, "batchBills", "SEQ_KY"));

        s.on("Batch/DeleteBatchImageInfo.ashx", r -> delete(db, "batchImages", "IMG_KY", r.s("IMG_KY")));

        s.on("Batch/DeleteBatchSeqInfo.ashx", r -> delete(db, "batchBills", "SEQ_KY", r.s("SEQ_KY")));
    }

    private static JSONObject upload(StandInServer s, Req r, String table, String keyField) {
        if (s.store.find("batchInfos", "MBBC_KY", r.s("MBBC_KY")) == null)
            return fail("批次不存在");
        if (r.file == null)
            return fail("未收到影像文件");
        JSONObject image = new JSONObject();
        image.put("MBBC_KY", r.s("MBBC_KY"));
        image.put("SORT_ID", r.s("SORT_ID"));
        image.put("IMG_NAME", r.s("IMG_NAME"));
        image.put("IMG_SIZE", String.valueOf(r.file.length));
        image.put("CREATE_DT", now());
        image.put("CREATE_USER", r.s("CREATE_USER"));
        s.store.insert(table, keyField, image);
        image.put("IMG_PATH", s.putFile("batch_" + image.getString(keyField) + "_" + r.fileName, r.file));
        return ok(image);
    }

    private static JSONObject delete(Store db, String table, String keyField, String key) {
        JSONObject image = db.find(table, keyField, key);
        if (image == null)
            return flat(1, "影像不存在");
        db.table(table).remove(image);
        return flat(0, "删除成功");
    }

    // GPGP_NAME is a SQL LIKE pattern such as %a%b%; MNG_LIST a comma list of managers.
    private static JSONObject groups(Store db, Req r, boolean configuredOnly) {
        String regex = Arrays.stream(r.s("GPGP_NAME").split("%", -1)).map(Pattern::quote).collect(Collectors.joining(".*"));
        List<JSONObject> groups = new ArrayList<>();
        for (JSONObject g : db.where("batchGroups", "COMP_ID", r.s("COMP_ID"))) {
            boolean managed = r.p("MNG_LIST") == null || Arrays.asList(r.s("MNG_LIST").split(",")).contains(g.getString("MNG_ID"));
            boolean configured = !configuredOnly || db.find("groupConfigs", "USUS_ID", r.s("USUS_ID"), "GPGP_KY", g.getString("GPGP_KY")) != null;
            if (managed && configured && g.getString("GPGP_NAME").matches(regex)) groups.add(g);
        }
        JSONObject envelope = result(0, "成功");
        envelope.put("DutyDescList", groups);
        return envelope;
    }
}
