// Part of the backend stand-in (see StandInServer): assistant screens and magazines.
package com.galdador.standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSONObject;

import static com.galdador.standin.StandInServer.fail;
import static com.galdador.standin.StandInServer.ok;
import static com.galdador.standin.StandInServer.result;

class AssistApi {
    static void register(StandInServer s) {
        Store db = s.store;

        s.on("Info/QueryDiseaseEncyclopedias.ashx", r -> {
            Map<String, List<JSONObject>> byDepartment = new LinkedHashMap<>();
            for (JSONObject d : db.table("diseases")) {
                if (!byDepartment.containsKey(d.getString("DEPARTMENT"))) byDepartment.put(d.getString("DEPARTMENT"), new ArrayList<>());
                byDepartment.get(d.getString("DEPARTMENT")).add(diseaseInfo(d));
            }
            return ok(byDepartment);
        });

        s.on("Info/QueryDiseaseByLetter.ashx", r -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject d : db.where("diseases", "LETTER", r.s("letter"))) found.add(diseaseInfo(d));
            return ok(found);
        });

        s.on("Info/getDiseaseEncyclopedias.ashx", r -> {
            JSONObject d = db.find("diseases", "KY", r.s("key"));
            return d == null ? result(1, "暂无该疾病信息") : ok(d);
        });

        s.on("Info/GetTargetGuide.ashx", r -> {
            String keyword = r.s("keyword");
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject t : db.table("targets")) {
                boolean matches = (t.getString("ILLNESS") + t.getString("DRUG_NAME") + t.getString("PRODUCT_NAME")).contains(keyword);
                if (matches && (r.s("province").isEmpty() || r.s("province").equals(t.getString("PROVINCE")))) found.add(t);
            }
            return found.isEmpty() ? result(1, "暂无相关药品") : ok(found);
        });

        s.on("apis.map.qq.com/ws/geocoder/v1/", r -> {
            JSONObject place = db.find("geocodes", "address", r.s("address"));
            JSONObject answer = new JSONObject();
            answer.put("status", place == null ? 347 : 0);
            answer.put("message", place == null ? "查询无结果" : "query ok");
            if (place != null) {
                JSONObject location = new JSONObject();
                location.put("lat", place.getDoubleValue("lat"));
                location.put("lng", place.getDoubleValue("lng"));
                JSONObject result = new JSONObject();
                result.put("location", location);
                answer.put("result", result);
            }
            return answer;
        });

        s.on("Manage/GetFileNotice.ashx", r -> notices(page(db.where("fileNotices", "GPGP_KY", r.s("GPGP_KY")), r.s("PAGE"), r.s("PAGESIZE"))));

        s.on("Manage/GetLatelyNotice.ashx", r -> notices(newestFirst(db.where("wordNotices", "COMP_ID", r.s("COMP_ID"), "GPGP_KY", r.s("GPGP_KY")))));

        s.on("Manage/GetWordNotice.ashx", r -> {
            List<JSONObject> found = newestFirst(db.where("wordNotices", "GPGP_KY", r.s("GPGP_KY")));
            JSONObject answer = new JSONObject();
            answer.put("code", found.isEmpty() ? 404 : 200);
            answer.put("result", found.isEmpty() ? null : found.get(0));
            return answer;
        });

        s.on("Info/GetGroupFile.ashx", r -> {
            List<JSONObject> files = db.where("groupFiles", "COMP_ID", r.s("COMP_ID"), "GPGP_KY", r.s("GPGP_KY"));
            if (files.isEmpty()) return fail("暂无理赔申请书");
            JSONObject answer = ok(null);
            answer.put("List", files);
            return answer;
        });

        s.on("Magazine/MagazineType.ashx", r -> ok(db.where("magazineTypes", "COMP_ID", r.s("COMP_ID"))));

        s.on("Magazine/MagazineContent.ashx", r -> {
            if ("load".equals(r.s("method"))) {
                JSONObject article = db.find("magazines", "ID", r.s("ID"));
                if (article == null) return fail("期刊不存在");
                article.put("READ_COUNT", String.valueOf(article.getIntValue("READ_COUNT") + 1));
                return ok(article);
            }
            List<JSONObject> found = new ArrayList<>();
            if ("QUERY".equals(r.s("method"))) {
                for (JSONObject type : db.where("magazineTypes", "COMP_ID", r.s("COMP_ID"))) {
                    for (JSONObject a : db.where("magazines", "TYPE_ID", type.getString("ID"), "STATE", "F")) {
                        if (a.getString("TITLE").contains(r.s("KEYWORD")) || a.getString("CONTENT_TEXT").contains(r.s("KEYWORD"))) found.add(a);
                    }
                }
            } else {
                found = db.where("magazines", "TYPE_ID", r.s("TYPE_ID"), "STATE", r.s("STATE"));
            }
            JSONObject answer = ok(page(found, r.s("PAGE_INDEX"), r.s("PAGE_SIZE")));
            answer.put("RecordCount", found.size());
            return answer;
        });
    }

    private static JSONObject diseaseInfo(JSONObject d) {
        JSONObject info = new JSONObject();
        info.put("KY", d.getIntValue("KY"));
        info.put("DEPARTMENT", d.getString("DEPARTMENT"));
        info.put("DISEASE_NAME", d.getString("DISEASE_NAME"));
        return info;
    }

    /** The 1-based page of the rows; empty past the end. */
    private static List<JSONObject> page(List<JSONObject> rows, String index, String size) {
        int n = Integer.parseInt(size);
        int from = Math.min(rows.size(), (Integer.parseInt(index) - 1) * n);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + n)));
    }

    private static List<JSONObject> newestFirst(List<JSONObject> rows) {
        rows.sort((a, b) -> b.getString("PUBLISH_DATE").compareTo(a.getString("PUBLISH_DATE")));
        return rows;
    }

    /** The Manage/ notice envelope {code, result}. */
    private static JSONObject notices(List<JSONObject> rows) {
        JSONObject answer = new JSONObject();
        answer.put("code", 200);
        answer.put("result", rows);
        return answer;
    }
}
