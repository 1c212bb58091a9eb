// Part of the backend stand-in (see StandInServer): pharmacy direct pay, and the pay service.
package com.galdador.standin;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.JSONObject;
import com.galdador.utils.XXTEA;

import static com.galdador.standin.StandInServer.fail;
import static com.galdador.standin.StandInServer.now;
import static com.galdador.standin.StandInServer.ok;
import static com.galdador.standin.StandInServer.result;

class PharmacyApi {
    /** The pay service's host; it reads card numbers encrypted with the app's key. */
    private static final String PAY = "www.pay-service.example/PKRESTAPI/";
    private static final String PAY_KEY = "YOUR_XXTEA_KEY";

    static void register(StandInServer s) {
        Store db = s.store;

        s.on("PharmacyPay/GetRegister.ashx", r -> {
            if (user(db, r) == null)
                return fail("登录已失效");
            return ok(db.find("pharmacyRegisters", "USUS_ID", r.s("USUS_ID")));
        });

        s.on("PharmacyPay/SaveRegister.ashx", r -> {
            if (user(db, r) == null)
                return fail("登录已失效");
            if (r.file == null)
                return fail("未收到签名");
            JSONObject register = db.find("pharmacyRegisters", "USUS_ID", r.s("USUS_ID"));
            if (register == null)
                register = db.insert("pharmacyRegisters", null, new JSONObject());
            for (String key : new String[]{"USUS_ID", "MEME_NAME", "MEME_CERT_ID_NO", "MEME_KY", "YFZF_MEME_NAME",
                    "YFZF_MEME_CERT_ID_NUM", "YFZF_MEME_MOBILE_PHONE", "YFZF_MEME_CARD_NO"})
                register.put(key, r.s(key));
            register.put("YFZF_REGISTR_STATE", "");
            register.put("REGISTER_DATE", now());
            register.put("AUTHORIZATION_IMAGE", s.putFile("auth_" + r.s("USUS_ID") + "_" + r.fileName, r.file));
            return ok(register);
        });

        s.on("PharmacyPay/ConfirmRegister.ashx", r -> {
            JSONObject user = user(db, r);
            if (user == null)
                return fail("登录已失效");
            JSONObject register = db.find("pharmacyRegisters", "USUS_ID", r.s("USUS_ID"));
            if (register == null || register.getString("AUTHORIZATION_IMAGE") == null)
                return fail("未找到您的授权书，请重新签名");
            register.put("YFZF_MEME_MOBILE_PHONE", r.s("YFZF_MEME_MOBILE_PHONE"));
            register.put("YFZF_REGISTR_STATE", "F");
            register.put("REVIEW_DATE", now());
            user.put("YFZF_REGISTER_STATE", "F");
            return result(0, "激活成功");
        });

        s.on("PharmacyPay/GetTotalAmt.ashx", r -> {
            JSONObject card = db.find("pharmacyCards", "MEME_KY", r.s("MEME_KY"), "CARD_NO", r.s("CARD_NO"));
            if (card == null)
                return fail("未查询到保额信息");
            JSONObject answer = result(0, "成功");
            answer.put("TotalAmt", card.getString("TOTAL_AMT"));
            return answer;
        });

        s.on("PharmacyPay/GetTransInvoice.ashx", r -> {
            if (user(db, r) == null)
                return fail("登录已失效");
            return ok(db.where("transInvoices", "USUS_ID", r.s("USUS_ID")));
        });

        s.on("PharmacyPay/SaveTransInvoice.ashx", r -> {
            if (user(db, r) == null)
                return fail("登录已失效");
            if (r.file == null)
                return fail("未收到小票");
            JSONObject invoice = db.find("transInvoices", "USUS_ID", r.s("USUS_ID"), "TRANS_CODE", r.s("TRANS_CODE"));
            if (invoice == null)
                invoice = db.insert("transInvoices", null, new JSONObject());
            invoice.put("TRANS_CODE", r.s("TRANS_CODE"));
            invoice.put("USUS_ID", r.s("USUS_ID"));
            invoice.put("CARD_NO", r.s("CARD_NO"));
            invoice.put("INVOICE_URL", s.putFile("invoice_" + r.s("TRANS_CODE") + "_" + r.fileName, r.file));
            return ok(invoice);
        });

        s.on(PAY + "account/queryUserFund", r -> {
            List<JSONObject> funds = cardRows(db, "payFunds", r);
            return funds.isEmpty() ? unknownCard() : page(r, funds);
        });

        s.on(PAY + "trans/searchTrans", r -> {
            if (cardRows(db, "payFunds", r).isEmpty())
                return unknownCard();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject row : cardRows(db, "payTrans", r)) {
                if (encrypt(row.getString("transType")).equals(r.s("transType"))) rows.add(row);
            }
            return page(r, rows);
        });
    }

    private static JSONObject user(Store db, Req r) {
        return db.find("users", "USUS_ID", r.s("USUS_ID"), "token", r.s("TOKEN"));
    }

    private static String encrypt(String text) {
        return XXTEA.encryptToBase64String(text, PAY_KEY);
    }

    /** The rows whose cardCode, encrypted as the app does, is the request's cardCode. */
    private static List<JSONObject> cardRows(Store db, String table, Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : db.table(table)) {
            if (encrypt(row.getString("cardCode")).equals(r.s("cardCode"))) rows.add(row);
        }
        return rows;
    }

    private static JSONObject unknownCard() {
        JSONObject answer = new JSONObject();
        answer.put("errorCode", 1);
        answer.put("errorMessage", "未查询到该卡信息");
        return answer;
    }

    /** {errorCode 0, errorMessage, total, rows}: one page of the rows. */
    private static JSONObject page(Req r, List<JSONObject> rows) {
        JSONObject answer = new JSONObject();
        int size = Integer.parseInt(r.s("rows"));
        int from = Math.min((Integer.parseInt(r.s("page")) - 1) * size, rows.size());
        answer.put("errorCode", 0);
        answer.put("errorMessage", "");
        answer.put("total", rows.size());
        answer.put("rows", rows.subList(from, Math.min(from + size, rows.size())));
        return answer;
    }
}
