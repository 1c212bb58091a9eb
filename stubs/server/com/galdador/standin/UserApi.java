// Part of the backend stand-in (see StandInServer): accounts (register, passwords, account deletion), help and customer-service sessions.
package com.galdador.standin;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.JSONObject;

import static com.galdador.standin.StandInServer.fail;
import static com.galdador.standin.StandInServer.flat;
import static com.galdador.standin.StandInServer.ok;
import static com.galdador.standin.StandInServer.result;

class UserApi {
    private static final String[] USER_FIELDS = {"USUS_ID", "USUS_PWD", "USUS_NAME", "USUS_CERT_NO", "USUS_TYPE", "USUS_STATUS",
            "COMP_ID", "COMP_NAME", "USUS_MNG_ID", "USUS_MNG_NAME", "GPGP_KY", "GPGP_NAME", "MEME_KY", "MEME_AGE", "MEME_SEX",
            "USUS_CREATE_DT", "USUS_NEXT_ELOGIN_DT", "USUS_MOBILE_NO", "USUS_EMAIL", "USUS_ADDRESS", "USUS_ZIPCODE"};

    static void register(StandInServer s) {
        Store db = s.store;

        s.on("User/RegisterCheck.ashx", r -> {
            JSONObject person = db.find("insured", "COMP_ID", r.s("COMP_ID"), "USUS_NAME", r.s("USUS_NAME"), "USUS_CERT_NO", r.s("USUS_CERT_NO"));
            if (person == null)
                return fail("未找到该参保人信息，请核对姓名和证件号");
            if (db.find("users", "COMP_ID", r.s("COMP_ID"), "USUS_CERT_NO", r.s("USUS_CERT_NO")) != null)
                return fail("该参保人已注册，请直接登录");
            return ok(person);
        });

        s.on("User/RegisterUser.ashx", r -> {
            if (db.find("users", "COMP_ID", r.s("COMP_ID"), "USUS_ID", r.s("USUS_ID")) != null)
                return fail("用户名已存在");
            JSONObject user = new JSONObject();
            for (String field : USER_FIELDS) user.put(field, r.p(field));
            db.insert("users", "USUS_KY", user);
            JSONObject member = new JSONObject();
            member.put("USUS_KY", user.getString("USUS_KY"));
            member.put("MEME_KY", user.getString("MEME_KY"));
            member.put("MEME_NAME", user.getString("USUS_NAME"));
            member.put("MEME_CERT_ID_NUM", user.getString("USUS_CERT_NO"));
            member.put("MEME_RELATION_DESC", "本人");
            db.insert("members", null, member);
            return ok(withoutPassword(user));
        });

        s.on("User/FindPwdCheck.ashx", r -> {
            JSONObject user = db.find("users", "COMP_ID", r.s("COMP_ID"), "USUS_NAME", r.s("USUS_NAME"), "USUS_CERT_NO", r.s("USUS_CERT_NO"));
            if (user == null || "X".equals(user.getString("USUS_STATUS")))
                return fail("未找到该用户，请核对姓名和证件号");
            return ok(withoutPassword(user));
        });

        s.on("User/FoundPwd.ashx", r -> {
            JSONObject user = db.find("users", "USUS_KY", r.s("USUS_KY"));
            if (user == null)
                return fail("用户不存在");
            user.put("USUS_PWD", r.s("USUS_PWD"));
            return result(0, "密码重置成功");
        });

        s.on("User/UpdateUserPwd.ashx", r -> {
            JSONObject user = db.find("users", "USUS_KY", r.s("USUS_KY"), "token", r.s("token"));
            if (user == null)
                return fail("登录已失效，请重新登录");
            if (!user.getString("USUS_PWD").equals(r.s("USUS_PWD")))
                return fail("原密码错误");
            user.put("USUS_PWD", r.s("NEW_PWD"));
            return ok(withoutPassword(user));
        });

        s.on("User/CancelUser.ashx", r -> {
            JSONObject user = db.find("users", "USUS_KY", r.s("USUS_KY"), "USUS_ID", r.s("USUS_ID"), "COMP_ID", r.s("COMP_ID"), "token", r.s("token"));
            if (user == null)
                return flat(1, "用户不存在");
            user.put("USUS_STATUS", r.s("USUS_STATUS"));
            user.remove("token");
            return flat(0, "注销成功");
        });

        s.on("help/getnavlist.ashx", r -> {
            JSONObject user = db.find("users", "USUS_ID", r.s("USUS_ID"), "token", r.s("TOKEN"));
            if (user == null)
                return fail("登录已失效，请重新登录");
            List<JSONObject> navs = new ArrayList<>(db.where("helpNavs", "COMP_ID", user.getString("COMP_ID")));
            navs.sort((a, b) -> Integer.compare(a.getIntValue("FUNC_PRIORITY"), b.getIntValue("FUNC_PRIORITY")));
            return ok(navs);
        });

        s.on("help/getHelpTitleList.ashx", r -> {
            List<JSONObject> titles = new ArrayList<>();
            for (JSONObject article : db.where("helpArticles", "NAV_TITLE", r.s("NAV_TITLE"))) {
                JSONObject title = new JSONObject();
                title.put("ID", article.getString("ID"));
                title.put("TITLE", article.getString("TITLE"));
                titles.add(title);
            }
            return ok(titles);
        });

        s.on("help/getHelpDescList.ashx", r -> {
            JSONObject article = db.find("helpArticles", "ID", r.s("ID"));
            return article == null ? "" : article.getString("HTML");
        });

        s.on("CustomService/GetSessionAndLastMessageList.ashx", r -> {
            List<JSONObject> sessions = new ArrayList<>();
            for (JSONObject session : db.table("chatSessions")) {
                if (!session.getString("COMP_ID").equals(r.s("COMP_ID"))) continue;
                if (!r.s("USUS_ID").isEmpty() && !session.getString("USUS_ID").equals(r.s("USUS_ID"))) continue;
                JSONObject row = (JSONObject) session.clone();
                for (JSONObject message : db.where("chatMessages", "SESSION_ID", session.getString("SESSION_ID"))) {
                    row.put("LAST_MESSAGE", message.getString("CONTENT"));
                    row.put("LAST_TIME", message.getString("SEND_TIME"));
                }
                sessions.add(row);
            }
            JSONObject answer = result(0, "成功");
            answer.put("SessionList", sessions);
            return answer;
        });
    }

    private static JSONObject withoutPassword(JSONObject user) {
        JSONObject copy = (JSONObject) user.clone();
        copy.remove("USUS_PWD");
        return copy;
    }
}
