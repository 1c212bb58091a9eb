/*
 * Carries one page of MagazineContent items with the result status and the overall match count.
 * The list holds only the items returned in this reply, while RecordCount spans all pages, so the
 * two differ whenever more pages exist.
 */
package com.galdador.ehealth.response;

import com.galdador.model.MagazineContent;
import com.galdador.model.TResult;

import java.util.List;

public class MagazineContentResponse {

    private TResult Result;

    private List<MagazineContent> Model;

    /**
     * Total number of matching items over all pages.
     */
    private int RecordCount;

    public TResult getResult() {
        return Result;
    }

    public void setResult(TResult Result) {
        this.Result = Result;
    }

    public List<MagazineContent> getModel() {
        return Model;
    }

    public void setModel(List<MagazineContent> Model) {
        this.Model = Model;
    }

    public int getRecordCount() {
        return RecordCount;
    }

    public void setRecordCount(int RecordCount) {
        this.RecordCount = RecordCount;
    }
}
