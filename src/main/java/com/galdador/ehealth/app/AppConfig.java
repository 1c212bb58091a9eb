/*
 * Serializable holder for the logged-in user's session data: user and login records, two function
 * groups, a member list, banner images and a hot-functions list. getFunctions merges both function
 * groups into a new list sorted by priority, and getHotFunctions lazily fills its cache from the
 * front of that list. Both groups must therefore be set before either method is first called.
 */
package com.galdador.ehealth.app;

import com.galdador.model.TBarImg;
import com.galdador.model.TFunctionInfo;
import com.galdador.model.TLoginLogInfo;
import com.galdador.model.TMemberInfo;
import com.galdador.model.TUserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AppConfig implements Serializable {
    private TUserInfo userInfo;// 当前用户信息
    private TLoginLogInfo loginLogInfo;// 登录备记信息
    private List<TFunctionInfo> healthFunctions;// 健康管理功能组列表
    private List<TFunctionInfo> assistantFunctions;// 便民功能组列表
    private List<TMemberInfo> relationList;// 用户群成员列表
    private List<TBarImg> barImgs;// 轮播广告图片
    private List<TFunctionInfo> hotFunctions;//热门功能

    public TUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(TUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public TLoginLogInfo getLoginLogInfo() {
        return loginLogInfo;
    }

    public void setLoginLogInfo(TLoginLogInfo loginLogInfo) {
        this.loginLogInfo = loginLogInfo;
    }

    public List<TFunctionInfo> getHealthFunctions() {
        return this.healthFunctions;
    }

    public void setHealthFunctions(List<TFunctionInfo> healthFunctions) {
        this.healthFunctions = healthFunctions;
    }

    public List<TFunctionInfo> getAssistantFunctions() {
        return this.assistantFunctions;
    }

    public void setAssistantFunctions(List<TFunctionInfo> assistantFunctions) {
        this.assistantFunctions = assistantFunctions;
    }

    public List<TMemberInfo> getRelationList() {
        return relationList;
    }

    public void setRelationList(List<TMemberInfo> relationList) {
        this.relationList = relationList;
    }

    public List<TBarImg> getBarImgs() {
        return barImgs;
    }

    public void setBarImgs(List<TBarImg> barImgs) {
        this.barImgs = barImgs;
    }

    public List<TFunctionInfo> getHotFunctions() {
        // An empty list counts as unset, so an empty cache is rebuilt on each call.
        if (hotFunctions == null || hotFunctions.size() == 0) {
            hotFunctions = new ArrayList<>();
            // Takes at most 11 entries: with 15 functions the first 11 by priority are kept, with
            // 7 all 7 are kept.
            if (getFunctions().size() > 11) {
                hotFunctions.addAll(getFunctions().subList(0, 11));
            } else {
                hotFunctions.addAll(getFunctions().subList(0, getFunctions().size()));
            }
        }
        return hotFunctions;
    }

    public void setHotFunctions(List<TFunctionInfo> hotFunctions) {
        this.hotFunctions = hotFunctions;
    }

    /**
     * Builds a fresh list on each call, so reordering it leaves the stored groups unchanged; the
     * element objects are shared.
     */
    public ArrayList<TFunctionInfo> getFunctions() {
        ArrayList<TFunctionInfo> funcs = new ArrayList<>();
        funcs.addAll(getHealthFunctions());
        funcs.addAll(getAssistantFunctions());
        //排序
        Comparator<TFunctionInfo> comparator = new Comparator<TFunctionInfo>() {
            @Override
            public int compare(TFunctionInfo s1, TFunctionInfo s2) {
                // Orders ascending by priority compared as Integer; Collections.sort is stable, so
                // equal priorities keep health functions before assistant functions.
                return Integer.valueOf(s1.getFUNC_PRIORITY()).compareTo(Integer.valueOf(s2.getFUNC_PRIORITY()));
            }
        };
        Collections.sort(funcs, comparator);
        return funcs;
    }
}
