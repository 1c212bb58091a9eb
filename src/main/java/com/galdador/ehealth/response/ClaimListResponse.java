/*
 * Carries a server reply holding a result status and a list of TClaimInfo entries; the getters
 * return exactly what the setters stored, null included.
 */
package com.galdador.ehealth.response;

import com.galdador.model.TClaimInfo;
import com.galdador.model.TResult;

import java.util.List;

public class ClaimListResponse {

    private TResult Result;

    private List<TClaimInfo> ClaimList;

    public TResult getResult() {
        return Result;
    }

    public void setResult(TResult Result) {
        this.Result = Result;
    }

    public List<TClaimInfo> getClaimList() {
        return ClaimList;
    }

    public void setClaimList(List<TClaimInfo> ClaimList) {
        this.ClaimList = ClaimList;
    }
}
