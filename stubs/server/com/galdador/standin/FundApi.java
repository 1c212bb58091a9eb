// Part of the backend stand-in (see StandInServer): quick-fund invoices and settlements.
package com.galdador.standin;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.JSONObject;

import static com.galdador.standin.StandInServer.now;
import static com.galdador.standin.StandInServer.ok;
import static com.galdador.standin.StandInServer.result;

class FundApi {
    static void register(StandInServer s) {
        Store db = s.store;

        s.on("AutoMaticCalculation/AutoMaticReportImage.ashx", r -> ok(db.where("fundInvoices", "REPT_KY", r.s("REPT_KY"))));

        s.on("AutoMaticCalculation/AutoMaticCalculation.ashx", r -> ok(db.where("fundInvoiceItems", "CLIV_KY", r.s("CLIV_KY"))));

        s.on("ZDLS/ZdlsClivLIst.ashx", r -> {
            JSONObject invoice = db.find("fundInvoices", "IMEY_KY", r.s("IMEY_KY"));
            if (invoice == null)
                return result(1, "暂无发票信息");
            JSONObject c = db.find("reportCases", "REPT_KY", invoice.getString("REPT_KY"));
            double goods = invoice.getDoubleValue("INP_SQJE_AMT");
            double tax = 0;
            for (JSONObject item : db.where("fundInvoiceItems", "CLIV_KY", invoice.getString("IMEY_KY"))) {
                tax += item.getDoubleValue("resPricesum") * item.getDoubleValue("resTaxrate") / 100;
            }
            JSONObject detail = new JSONObject();
            detail.put("clivKy", invoice.getString("IMEY_KY"));
            detail.put("reptKy", invoice.getString("REPT_KY"));
            detail.put("resFpdm", invoice.getString("INP_FADM"));
            detail.put("resFphm", invoice.getString("INP_FPHM"));
            detail.put("resKprq", invoice.getString("INP_KPRQ"));
            detail.put("resCode", invoice.getString("INP_JYM"));
            detail.put("resGoodsamount", amount(goods));
            detail.put("resTaxamount", amount(tax));
            detail.put("resSumamount", amount(goods + tax));
            detail.put("resGfmc", c == null ? "" : c.getString("MEME_NAME"));
            detail.put("resXfmc", invoice.getString("SELLER_NAME"));
            detail.put("clivRejectCode", invoice.getString("CHECK_RESULT_CODE"));
            detail.put("clivRejectDesc", invoice.getString("CHECK_RESULT_DESC"));
            detail.put("resDel", "N");
            return ok(detail);
        });

        // The settlement pays the invoices that passed the check ("00").
        s.on("ZDLS/ZdlsClaimBaseList.ashx", r -> {
            JSONObject c = db.find("reportCases", "REPT_ID", r.s("REPT_ID"));
            if (c == null)
                return result(1, "暂无理算结果");
            double apply = 0;
            double pay = 0;
            int rejected = 0;
            List<JSONObject> invoices = db.where("fundInvoices", "REPT_KY", c.getString("REPT_KY"));
            for (JSONObject invoice : invoices) {
                apply += invoice.getDoubleValue("INP_SQJE_AMT");
                if ("00".equals(invoice.getString("CHECK_RESULT_CODE"))) {
                    pay += invoice.getDoubleValue("INP_SQJE_AMT");
                } else {
                    rejected++;
                }
            }
            JSONObject duty = new JSONObject();
            duty.put("getdutyName", "门诊医疗费用");
            duty.put("rvprTotalAmt", amount(apply));
            duty.put("rvprRealpayAmt", amount(pay));
            duty.put("rvprComment", "发票" + invoices.size() + "张，拒付" + rejected + "张");
            // A settlement that pays nothing lists no duty.
            List<JSONObject> duties = new ArrayList<>();
            if (pay > 0)
                duties.add(duty);
            JSONObject settlement = new JSONObject();
            settlement.put("zdlsReptNo", c.getString("REPT_ID"));
            settlement.put("insuredName", c.getString("MEME_NAME"));
            settlement.put("insuredCertId", c.getString("MEME_CERT_ID"));
            settlement.put("applyAmt", amount(apply));
            settlement.put("realpayAmt", amount(pay));
            settlement.put("clivCount", String.valueOf(invoices.size()));
            settlement.put("clivRejectCount", String.valueOf(rejected));
            settlement.put("dutyBaseList", duties);
            List<JSONObject> settlements = new ArrayList<>();
            settlements.add(settlement);
            return ok(settlements);
        });
    }

    /** The invoice row of an uploaded invoice image (IMAGE_TYPE_CODE CLIV); INP_KPRQ yyyyMMdd becomes a datetime. */
    static void invoice(Store db, Req r, JSONObject image) {
        JSONObject invoice = new JSONObject();
        invoice.put("REPT_KY", r.s("REPT_KY"));
        invoice.put("IMG_KY", image.getString("IMG_KY"));
        invoice.put("INP_FADM", r.s("INP_FADM"));
        invoice.put("INP_FPHM", r.s("INP_FPHM"));
        String date = r.s("INP_KPRQ").replaceAll("\\D", "");
        invoice.put("INP_KPRQ", date.length() == 8 ? date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6) + " 00:00:00" : r.s("INP_KPRQ"));
        invoice.put("INP_JYM", r.s("INP_JYM"));
        invoice.put("INP_SQJE_AMT", r.s("INP_SQJE_AMT"));
        invoice.put("INPUT_FLAG", r.s("INP_FLAG"));
        invoice.put("IMAGE_URL", image.getString("IMAGE_PATH").substring(StandInServer.BASE.length()));
        invoice.put("CHECK_RESULT_CODE", "00");
        invoice.put("CHECK_RESULT_DESC", "查验通过");
        invoice.put("CREATE_USER", r.s("CREATE_USER"));
        invoice.put("CREATE_DT", now());
        db.insert("fundInvoices", "IMEY_KY", invoice);
    }

    private static String amount(double value) {
        return String.format("%.2f", value);
    }
}
