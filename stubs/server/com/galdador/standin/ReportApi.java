// Part of the backend stand-in (see StandInServer): claim reports, payee accounts, report images and field config.
package com.galdador.standin;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.JSONObject;

import static com.galdador.standin.StandInServer.fail;
import static com.galdador.standin.StandInServer.flat;
import static com.galdador.standin.StandInServer.now;
import static com.galdador.standin.StandInServer.ok;
import static com.galdador.standin.StandInServer.result;
import static com.galdador.standin.StandInServer.rows;

class ReportApi {
    static void register(StandInServer s) {
        Store db = s.store;

        s.on("Config/GetFieldConfig.ashx", r -> {
            List<JSONObject> fields = db.where("fieldConfigs", "COMP_ID", r.s("COMP_ID"), "FUNC_NAME", r.s("FUNC_NAME"));
            fields.sort((a, b) -> a.getIntValue("SEQ") - b.getIntValue("SEQ"));
            return ok(fields);
        });

        // ---- cases ----

        s.on("Report/GetReportList.ashx", r -> {
            JSONObject model = new JSONObject();
            List<JSONObject> open = new ArrayList<>();
            List<JSONObject> done = new ArrayList<>();
            for (JSONObject c : db.where("reportCases", "REPT_CREATE_USER", r.s("USUS_ID"), "COMP_ID", r.s("COMP_ID"))) {
                ("Q1001".equals(c.getString("QUEUE_CODE")) ? open : done).add(c);
            }
            model.put("Table", open);
            model.put("Table1", done);
            return ok(model);
        });

        // The home screen's notice (C000021): the user's unfinished cases, "" when there are none.
        s.on("User/CheckReportByUser.ashx", r -> {
            JSONObject user = db.find("users", "USUS_ID", r.s("USER"), "token", r.s("TOKEN"));
            if (user == null)
                return fail("登录已失效，请重新登录");
            List<String> open = new ArrayList<>();
            for (JSONObject c : db.where("reportCases", "REPT_CREATE_USER", r.s("USER"), "COMP_ID", user.getString("COMP_ID"), "QUEUE_CODE", "Q1001")) {
                open.add(c.getString("REPT_ID"));
            }
            return result(0, open.isEmpty() ? "" : "您有" + open.size() + "件报案尚未提交（" + String.join("、", open) + "），请尽快上传影像并提交。");
        });

        s.on("Report/DeleteReportInfo.ashx", r -> {
            JSONObject c = db.find("reportCases", "REPT_KY", r.s("REPT_KY"));
            if (c == null || !"Q1001".equals(c.getString("QUEUE_CODE")))
                return fail("只能删除未完成的报案");
            db.table("reportCases").remove(c);
            return result(0, "删除成功");
        });

        s.on("Report/ReportConfigCheck.ashx", r -> {
            JSONObject limit = db.find("reportLimits", "COMP_ID", r.s("COMP_ID"), "CASE_TYPE", r.s("CHECK_TYPE"));
            if (limit == null)
                return result(0, "");
            if (!r.s("APPL_AMT").matches("\\d+(\\.\\d+)?"))
                return fail("请输入正确的申请金额");
            if (Double.parseDouble(r.s("APPL_AMT")) > limit.getDoubleValue("MAX_AMT"))
                return fail(r.s("CHECK_TYPE") + "案件申请金额不能超过" + limit.getString("MAX_AMT") + "元");
            return result(0, "");
        });

        // The certificate of the user's member of that name (C000015's case form), in its own envelope.
        s.on("Report/GetMemoryReport.ashx", r -> {
            JSONObject user = db.find("users", "USUS_ID", r.s("uid"), "COMP_ID", r.s("compId"), "token", r.s("token"));
            JSONObject member = user == null ? null : db.find("members", "USUS_KY", user.getString("USUS_KY"), "MEME_NAME", r.s("name"));
            JSONObject answer = new JSONObject();
            if (member == null) {
                answer.put("code", "1");
                answer.put("message", "未找到该被保险人");
                return answer;
            }
            JSONObject model = new JSONObject();
            model.put("MEME_CERT_ID", member.getString("MEME_CERT_ID_NUM"));
            model.put("MEME_CERT_VALIDITY", member.getString("MEME_CERT_VALIDITY"));
            model.put("PHONE_NUM", member.getString("PHONE_NUM"));
            answer.put("code", "0");
            answer.put("message", "获取成功！");
            answer.put("model", model);
            return answer;
        });

        s.on("Report/SaveReportInfo.ashx", r -> {
            JSONObject c;
            if (r.s("REPT_KY").isEmpty()) {
                c = new JSONObject();
                c.putAll(r.all());
                c.remove("token");
                db.insert("reportCases", "REPT_KY", c);
                c.put("REPT_ID", "BA" + c.getString("REPT_KY"));
                log(db, c, "保存", "新建报案");
            } else {
                c = db.find("reportCases", "REPT_KY", r.s("REPT_KY"));
                if (c == null)
                    return fail("报案不存在");
                if (!"Q1001".equals(c.getString("QUEUE_CODE")))
                    return fail("报案已提交，不能修改");
                c.putAll(r.all());
                c.remove("token");
                log(db, c, "保存", "修改报案");
            }
            JSONObject account = db.find("reportAccounts", "CON_KY", c.getString("CON_KY") == null ? "" : c.getString("CON_KY"));
            if (account != null) {
                c.put("BANK_CODE", account.getString("BANK_CODE"));
                c.put("CARD_HOLDER_CERT_ID", account.getString("CARD_HOLDER_CERT_ID"));
            }
            return ok(c);
        });

        s.on("Report/ConfirmReportInfo.ashx", r -> {
            JSONObject c = db.find("reportCases", "REPT_KY", r.s("REPT_KY"));
            if (c == null)
                return fail("报案不存在");
            if (!"Q1001".equals(c.getString("QUEUE_CODE")))
                return fail("报案已提交");
            c.put("QUEUE_CODE", "Q1011");
            c.put("QUEUE_DESC", "已提交");
            c.put("REPT_CONFIRM_DT", now());
            // The app puts the number before a 基金闪赔 case's text itself.
            String number = "基金闪赔".equals(c.getString("CASE_TYPE")) ? "" : "，报案号：<b>" + c.getString("REPT_ID") + "</b>";
            // A case the stored data selects for a spot check (SPOT_CHECK "Y") is marked and says so.
            boolean spotCheck = "Y".equals(c.getString("SPOT_CHECK"));
            if (spotCheck)
                c.put("REVIEW_CHECK_FLAG", "Y");
            c.put("REPT_CONFIRM_DESC", "您的报案已提交" + number + "。" + (spotCheck ? "本案件已被抽检，请备好理赔资料原件。" : "") + "请保留好单据原件，我们将尽快审核。");
            log(db, c, "提交", "提交报案");
            return ok(c);
        });

        s.on("Report/GetReportLog.ashx", r -> ok(db.where("reportLogs", "REPT_KY", r.s("REPT_KY"))));

        // ---- images of a case (REPT_KY) and of an account (CON_KY) ----

        s.on("Report/GetImgTypeList.ashx", r -> ok(db.where("imageTypes", "COMP_ID", r.s("COMP_ID"), "CASE_TYPE", r.s("CASE_TYPE"))));

        s.on("Report/GetImgList.ashx", r -> rows(db.where("reportImages", "REPT_KY", r.s("REPT_KY")), "暂无影像"));

        s.on("Report/InsertImgInfo.ashx", r -> {
            JSONObject c = db.find("reportCases", "REPT_KY", r.s("REPT_KY"));
            if (c == null)
                return fail("报案不存在");
            if (r.file == null)
                return fail("未收到影像文件");
            JSONObject image = image(s, r, "reportImages", "REPT_KY");
            image.put("IMAGE_NAME", r.s("IMG_NAME"));
            if ("CLIV".equals(r.s("IMAGE_TYPE_CODE"))) FundApi.invoice(db, r, image);
            log(db, c, "影像", "上传影像：" + r.s("IMAGE_TYPE_DESC"));
            return ok(image);
        });

        s.on("Report/DeleteImgInfo.ashx", r -> delete(db, "reportImages", r.s("IMG_KY")));

        s.on("Report/ReportImageConfigList.ashx", r -> ok(db.where("accountImages", "CON_KY", r.s("CON_KY"))));

        s.on("Report/ReportImageConfigInsert.ashx", r -> {
            if (db.find("reportAccounts", "CON_KY", r.s("CON_KY")) == null)
                return fail("收款信息不存在");
            if (r.file == null)
                return fail("未收到影像文件");
            return ok(image(s, r, "accountImages", "CON_KY"));
        });

        s.on("Report/ReportImageConfigDelete.ashx", r -> delete(db, "accountImages", r.s("IMG_KY")));

        // ---- payee accounts ----

        s.on("Report/GetBankList.ashx", r -> ok(db.where("banks", "COMP_ID", r.s("COMP_ID"))));

        s.on("Report/UserReportConfigList.ashx", r -> ok(db.where("reportAccounts", "USUS_KY", r.s("USUS_KY"))));

        s.on("Report/UserReportConfigSelect.ashx", r -> {
            JSONObject account = db.find("reportAccounts", "CON_KY", r.s("CON_KY"));
            return account == null ? result(1, "暂无收款信息") : ok(account);
        });

        s.on("Report/GetDefaultUserReportConfig.ashx", r -> {
            JSONObject account = db.find("reportAccounts", "USUS_KY", r.s("USUS_KY"), "IS_DEFAULT", "Y");
            return account == null ? result(1, "暂无默认收款信息") : ok(account);
        });

        s.on("Report/SetDefaultUserReportConfig.ashx", r -> {
            if (db.find("reportAccounts", "CON_KY", r.s("CON_KY"), "USUS_KY", r.s("USUS_KY")) == null)
                return fail("收款信息不存在");
            for (JSONObject account : db.where("reportAccounts", "USUS_KY", r.s("USUS_KY"))) {
                account.put("IS_DEFAULT", r.s("CON_KY").equals(account.getString("CON_KY")) ? "Y" : "N");
            }
            return result(0, "设置成功");
        });

        s.on("Report/SetCancelUserReportConfig.ashx", r -> {
            JSONObject account = db.find("reportAccounts", "CON_KY", r.s("CON_KY"), "USUS_KY", r.s("USUS_KY"));
            if (account == null)
                return fail("收款信息不存在");
            account.put("IS_DEFAULT", "N");
            return result(0, "取消成功");
        });

        s.on("Report/UserReportConfigInsert.ashx", r -> {
            JSONObject account = new JSONObject();
            account.putAll(r.all());
            account.remove("token");
            account.remove("CON_KY");
            boolean hasDefault = db.find("reportAccounts", "USUS_KY", r.s("USUS_KY"), "IS_DEFAULT", "Y") != null;
            account.put("IS_DEFAULT", hasDefault ? "N" : "Y");
            account.put("RCD_USERID", r.s("USUS_ID"));
            account.put("RCD_DT", now());
            return ok(db.insert("reportAccounts", "CON_KY", account));
        });

        s.on("Report/UserReportConfigUpdate.ashx", r -> {
            JSONObject account = db.find("reportAccounts", "CON_KY", r.s("CON_KY"));
            if (account == null)
                return fail("收款信息不存在");
            account.putAll(r.all());
            account.remove("token");
            account.put("RCD_DT", now());
            return result(0, "修改成功");
        });

        s.on("Report/UserReportConfigDelete.ashx", r -> {
            JSONObject account = db.find("reportAccounts", "CON_KY", r.s("CON_KY"));
            if (account == null)
                return fail("收款信息不存在");
            db.table("reportAccounts").remove(account);
            db.table("accountImages").removeAll(db.where("accountImages", "CON_KY", r.s("CON_KY")));
            return result(0, "删除成功");
        });
    }

    /** Stores the uploaded file and a row in the table for the request's key field; returns the row. */
    private static JSONObject image(StandInServer s, Req r, String table, String keyField) {
        JSONObject image = new JSONObject();
        image.put(keyField, r.s(keyField));
        image.put("IMAGE_TYPE_CODE", r.s("IMAGE_TYPE_CODE"));
        image.put("IMAGE_TYPE_DESC", r.s("IMAGE_TYPE_DESC"));
        image.put("SORT_ID", r.s("SORT_ID"));
        image.put("UPLOAD_NAME", r.s("UPLOAD_NAME"));
        image.put("UPLOAD_USER", r.s("UPLOAD_USER"));
        image.put("UPLOAD_DT", now());
        image.put("IMAGE_SIZE", String.valueOf(r.file.length));
        s.store.insert(table, "IMG_KY", image);
        image.put("IMAGE_PATH", s.putFile("img_" + image.getString("IMG_KY") + "_" + r.fileName, r.file));
        return image;
    }

    private static JSONObject delete(Store db, String table, String imgKy) {
        JSONObject image = db.find(table, "IMG_KY", imgKy);
        if (image == null)
            return flat(1, "影像不存在");
        db.table(table).remove(image);
        return flat(0, "删除成功");
    }

    private static void log(Store db, JSONObject c, String type, String desc) {
        JSONObject log = new JSONObject();
        log.put("REPT_KY", c.getString("REPT_KY"));
        log.put("LGLG_TYPE", type);
        log.put("LGLG_DESC", desc);
        log.put("LGLG_DT", now());
        log.put("LGLG_USER", c.getString("REPT_CREATE_USER"));
        db.insert("reportLogs", "LGLG_KY", log);
    }
}
