// Part of the backend stand-in (see StandInServer): policy and claim information, members' bank accounts.
package com.galdador.standin;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.alibaba.fastjson.JSONObject;

import static com.galdador.standin.StandInServer.fail;
import static com.galdador.standin.StandInServer.ok;
import static com.galdador.standin.StandInServer.result;

class InfoApi {
    static void register(StandInServer s) {
        Store db = s.store;

        s.on("Info/GetPolicyInfo.ashx", r -> list("PolicyList", db.where("policies", "MEME_KY", r.s("MEME_KY"))));

        s.on("Info/GetDutyDescInfo.ashx", r -> list("DutyDescList",
                db.where("dutyDescs", "PLPL_ID", r.s("PLPL_ID"), "PLAN_CODE", r.s("PLAN_CODE"))));

        // QUEUE_CODE carries the state text (处理中/已结案/已退件, "" for all); dates come as y-M-d.
        s.on("Info/GetClaimInfo.ashx", r -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject claim : db.where("claims", "MEME_KY", r.s("MEME_KY"))) {
                String state = state(claim.getString("SYSV_QUEUE_CODE"));
                Date created = day(claim.getString("CLBC_CREATE_DT"));
                if (!r.s("QUEUE_CODE").isEmpty() && !r.s("QUEUE_CODE").equals(state)) continue;
                if (!r.s("START_TIME").isEmpty() && created.before(day(r.s("START_TIME")))) continue;
                if (!r.s("END_TIME").isEmpty() && created.after(day(r.s("END_TIME")))) continue;
                if (!r.s("PLPL_ID").isEmpty() && !r.s("PLPL_ID").equals(claim.getString("PLPL_ID"))) continue;
                JSONObject row = (JSONObject) claim.clone();
                row.put("SYSV_QUEUE", state);
                found.add(row);
            }
            return found.isEmpty() ? fail("未查询到符合条件的理赔信息") : list("ClaimList", found);
        });

        s.on("Info/GetDutybaseInfo.ashx", r -> list("DutyList", db.where("duties", "CLIM_KY", r.s("CLIM_KY"))));

        s.on("Info/GetClivbaseInfo.ashx", r -> list("ClivList",
                db.where("invoices", "CLIM_KY", r.s("CLIM_KY"), "GETDUTY_CD", r.s("GETDUTY_CD"))));

        // By IMG_KY (an invoice's images, CLIM_KY "0") or by CLIM_KY (all images of a claim).
        s.on("Info/GetImgInfo.ashx", r -> list("ImgList", r.s("IMG_KY").isEmpty()
                ? db.where("claimImages", "CLIM_KY", r.s("CLIM_KY"))
                : db.where("claimImages", "IMG_KY", r.s("IMG_KY"))));

        // PATH is an image's IMG_PATH; its bytes are the served file named like the path's last part.
        s.on("Info/DownloadImage.ashx", r -> {
            String path = r.s("PATH");
            if (db.find("claimImages", "IMG_PATH", path) == null) return fail("暂无影像");
            return s.file(path.substring(path.lastIndexOf('/') + 1));
        });

        // The member's bank account on file, as the TBankInfo model; no model when there is none.
        s.on("Info/GetBankInfo.ashx", r -> ok(db.find("bankAccounts", "COMP_ID", r.s("COMP_ID"), "MEME_KY", r.s("MEME_KY"))));

        s.on("Info/GetFileByPLPL_ID.ashx", r -> {
            JSONObject file = db.find("policyFiles", "PLPL_ID", r.s("PLPL_ID"));
            return file == null ? result(1, "暂无文件") : ok(file);
        });

        s.on("ClaimReport/GetclimReptInfo.ashx", r -> {
            JSONObject report = db.find("claimReports", "MEME_KY", r.s("MEME_KY"), "PLPL_ID", r.s("PLPL_ID"),
                    "FILE_TYPE", r.s("FILE_TYPE"));
            return report == null ? result(1, "暂无理赔报告") : ok(report);
        });

        // CLAP_KY carries the claim's CLIM_KY.
        s.on("Report/GetAdviceNote.ashx", r -> {
            JSONObject note = db.find("adviceNotes", "CLAP_KY", r.s("CLAP_KY"));
            if (note == null) return fail("暂无通知书");
            JSONObject answer = result(0, "成功");
            answer.put("Url", note.getString("URL"));
            return answer;
        });
    }

    /** The state text the app shows and queries by, from the queue code. */
    private static String state(String queueCode) {
        if ("Q3011".equals(queueCode) || "Q3021".equals(queueCode)) return "已结案";
        if ("T3011".equals(queueCode)) return "已退件";
        return "处理中";
    }

    private static Date day(String text) throws ParseException {
        return new SimpleDateFormat("yyyy-M-d").parse(text);
    }

    /** {Result:{0, 成功}, key: rows} */
    private static JSONObject list(String key, List<JSONObject> rows) {
        JSONObject envelope = result(0, "成功");
        envelope.put(key, rows);
        return envelope;
    }
}
