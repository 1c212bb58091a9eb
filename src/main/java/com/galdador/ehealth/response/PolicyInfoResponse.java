/*
 * Carries a server reply holding a result status and a list of TPolicyInfo entries under
 * PolicyList, passed through plain getters and setters with no checks.
 */
package com.galdador.ehealth.response;

import com.galdador.model.TPolicyInfo;
import com.galdador.model.TResult;

import java.util.List;

public class PolicyInfoResponse {

    private TResult Result;

    private List<TPolicyInfo> PolicyList;

    public TResult getResult() {
        return Result;
    }

    public void setResult(TResult Result) {
        this.Result = Result;
    }

    public List<TPolicyInfo> getPolicyList() {
        return PolicyList;
    }

    public void setPolicyList(List<TPolicyInfo> PolicyList) {
        this.PolicyList = PolicyList;
    }
}
