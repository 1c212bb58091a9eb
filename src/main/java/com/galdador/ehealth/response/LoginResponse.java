/*
 * Gathers what a login reply returns: the result status, the user as a TUserInfo, a login log
 * entry, lists of member and function entries, plus the banner images attached afterwards. Every
 * field passes through a plain getter and setter, and nothing here fills in defaults, so any list
 * left unset stays null.
 */
package com.galdador.ehealth.response;

import com.galdador.model.TBarImg;
import com.galdador.model.TFunctionInfo;
import com.galdador.model.TLoginLogInfo;
import com.galdador.model.TMemberInfo;
import com.galdador.model.TResult;
import com.galdador.model.TUserInfo;

import java.util.List;

public class LoginResponse {

    private TResult Result;

    /**
     * The user record itself; named Model like CommonResponse's payload, but typed to TUserInfo
     * rather than generic.
     */
    private TUserInfo Model;

    private TLoginLogInfo Log;

    private List<TMemberInfo> RelationList;

    private List<TFunctionInfo> FunList;

    /**
     * Not part of the login reply; filled from Barner/GetBarImg.ashx after a successful login.
     */
    private List<TBarImg> BarImgList;

    public TResult getResult() {
        return Result;
    }

    public void setResult(TResult Result) {
        this.Result = Result;
    }

    public TUserInfo getModel() {
        return Model;
    }

    public void setModel(TUserInfo Model) {
        this.Model = Model;
    }

    public TLoginLogInfo getLog() {
        return Log;
    }

    public void setLog(TLoginLogInfo Log) {
        this.Log = Log;
    }

    public List<TMemberInfo> getRelationList() {
        return RelationList;
    }

    public void setRelationList(List<TMemberInfo> RelationList) {
        this.RelationList = RelationList;
    }

    public List<TFunctionInfo> getFunList() {
        return FunList;
    }

    public void setFunList(List<TFunctionInfo> FunList) {
        this.FunList = FunList;
    }

    public List<TBarImg> getBarImgList() {
        return BarImgList;
    }

    public void setBarImgList(List<TBarImg> BarImgList) {
        this.BarImgList = BarImgList;
    }
}
