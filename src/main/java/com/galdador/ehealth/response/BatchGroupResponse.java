/*
 * Carries a server reply holding a result status and a list of TGroup entries, under the same
 * field name that DutyDescResponse uses for its TDutyDesc list; both values pass through
 * unchanged.
 */
package com.galdador.ehealth.response;

import com.galdador.model.TGroup;
import com.galdador.model.TResult;

import java.util.List;

public class BatchGroupResponse {

    private TResult Result;

    /**
     * The server sends the groups under the key DutyDescList.
     */
    private List<TGroup> DutyDescList;

    public TResult getResult() {
        return Result;
    }

    public void setResult(TResult Result) {
        this.Result = Result;
    }

    public List<TGroup> getDutyDescList() {
        return DutyDescList;
    }

    public void setDutyDescList(List<TGroup> DutyDescList) {
        this.DutyDescList = DutyDescList;
    }
}
