/*
 * Carries a server reply holding a result status and a list of TClivbaseInfo entries, both passed
 * through plain getters and setters with no checks.
 */
package com.galdador.ehealth.response;

import com.galdador.model.TClivbaseInfo;
import com.galdador.model.TResult;

import java.util.List;

public class ClivListResponse {

    private TResult Result;

    private List<TClivbaseInfo> ClivList;

    public TResult getResult() {
        return Result;
    }

    public void setResult(TResult Result) {
        this.Result = Result;
    }

    public List<TClivbaseInfo> getClivList() {
        return ClivList;
    }

    public void setClivList(List<TClivbaseInfo> ClivList) {
        this.ClivList = ClivList;
    }
}
