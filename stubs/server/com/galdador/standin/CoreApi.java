// Part of the backend stand-in (see StandInServer): log in and out, the password encryption service, home banners, app version.
package com.galdador.standin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

import com.alibaba.fastjson.JSONObject;

import static com.galdador.standin.StandInServer.fail;
import static com.galdador.standin.StandInServer.now;
import static com.galdador.standin.StandInServer.ok;
import static com.galdador.standin.StandInServer.result;

class CoreApi {
    static void register(StandInServer s) {
        Store db = s.store;

        // Code 6 when the company's row marks the app withdrawn, 4 for a wrong password.
        s.on("User/UserLogin.ashx", r -> {
            JSONObject company = db.find("companies", "COMP_ID", r.s("COMP_ID"));
            if (company != null && "Y".equals(company.getString("APP_WITHDRAWN")))
                return result(6, "本APP已下线");
            JSONObject user = db.find("users", "COMP_ID", r.s("COMP_ID"), "USUS_ID", r.s("USUS_ID"));
            if (user == null)
                return fail("用户名或密码错误");
            if (!user.getString("USUS_PWD").equals(r.s("USUS_PWD")))
                return result(4, "用户名或密码错误");
            if ("X".equals(user.getString("USUS_STATUS")))
                return fail("该用户已注销");
            user.put("token", UUID.randomUUID().toString().replace("-", ""));
            JSONObject log = new JSONObject();
            log.put("USUS_ID", user.getString("USUS_ID"));
            log.put("LOGIN_CLIENT_TYPE", r.p("LOGIN_CLIENT_TYPE"));
            log.put("LOGIN_CLIENT_MODEL", r.p("LOGIN_CLIENT_MODEL"));
            log.put("LOGIN_PROVINCE", r.p("LOGIN_PROVINCE"));
            log.put("LOGIN_CITY", r.p("LOGIN_CITY"));
            log.put("LOGIN_COUNTY", r.p("LOGIN_COUNTY"));
            log.put("LOGIN_DT", now());
            log.put("LOGIN_STATUS", "1");
            db.insert("loginLogs", "SYSV_KY", log);
            JSONObject model = (JSONObject) user.clone();
            model.remove("USUS_PWD");
            JSONObject answer = ok(model);
            answer.put("Log", log);
            answer.put("RelationList", db.where("members", "USUS_KY", user.getString("USUS_KY")));
            answer.put("FunList", db.where("functions", "COMP_ID", user.getString("COMP_ID")));
            return answer;
        });

        // The password encryption service of C000021 logins: ResultDesc is the value's SHA-256 in hex.
        s.on("203.0.113.10/Encrypt/encryptPassword", r -> {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(r.s("value").getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) hex.append(String.format("%02x", b));
            return result(0, hex.toString());
        });

        s.on("Barner/GetBarImg.ashx", r -> ok(db.where("banners", "COMP_ID", r.s("COMP_ID"))));

        s.on("User/UserLogOut.ashx", r -> {
            JSONObject log = db.find("loginLogs", "SYSV_KY", r.s("SYSV_KY"));
            if (log == null)
                return fail("登录记录不存在");
            log.put("LOGOUT_DT", now());
            log.put("LOGIN_STATUS", "0");
            JSONObject user = db.find("users", "token", r.s("TOKEN"));
            if (user != null)
                user.remove("token");
            return ok(null);
        });

        s.on("version/GetLastVersion.ashx", r -> {
            JSONObject last = null;
            for (JSONObject v : db.where("versions", "COMP_ID", r.s("COMP_ID"), "PLATFORM", r.s("PLATFORM"))) {
                if (last == null || v.getIntValue("VERSION_ID") > last.getIntValue("VERSION_ID")) last = v;
            }
            return last == null ? StandInServer.result(1, "暂无版本信息") : ok(last);
        });
    }
}
