/*
 * Carries a server reply holding a result status and a list of TDutyDesc entries;
 * BatchGroupResponse reuses the same list field name for TGroup entries.
 */
package com.galdador.ehealth.response;

import com.galdador.model.TDutyDesc;
import com.galdador.model.TResult;

import java.util.List;

public class DutyDescResponse {

    private TResult Result;

    private List<TDutyDesc> DutyDescList;

    public TResult getResult() {
        return Result;
    }

    public void setResult(TResult Result) {
        this.Result = Result;
    }

    public List<TDutyDesc> getDutyDescList() {
        return DutyDescList;
    }

    public void setDutyDescList(List<TDutyDesc> DutyDescList) {
        this.DutyDescList = DutyDescList;
    }
}
