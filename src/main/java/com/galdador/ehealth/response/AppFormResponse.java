/*
 * Carries a server reply made of a result status and a list of FileInfo entries, each holding one
 * path; the setter stores the list as given.
 */
package com.galdador.ehealth.response;

import com.galdador.model.TResult;

import java.util.List;

public class AppFormResponse {

    private TResult Result;

    private List<FileInfo> List;

    public TResult getResult() {
        return Result;
    }

    public void setResult(TResult Result) {
        this.Result = Result;
    }

    public List<FileInfo> getList() {
        return List;
    }

    public void setList(List<FileInfo> List) {
        this.List = List;
    }
}
