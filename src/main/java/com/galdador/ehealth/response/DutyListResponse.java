/*
 * Carries a server reply holding a result status and a list of TDutybaseInfo entries; the getters
 * return exactly what was set, including null.
 */
package com.galdador.ehealth.response;

import com.galdador.model.TDutybaseInfo;
import com.galdador.model.TResult;

import java.util.List;

public class DutyListResponse {

    private TResult Result;

    private List<TDutybaseInfo> DutyList;

    public TResult getResult() {
        return Result;
    }

    public void setResult(TResult Result) {
        this.Result = Result;
    }

    public List<TDutybaseInfo> getDutyList() {
        return DutyList;
    }

    public void setDutyList(List<TDutybaseInfo> DutyList) {
        this.DutyList = DutyList;
    }
}
