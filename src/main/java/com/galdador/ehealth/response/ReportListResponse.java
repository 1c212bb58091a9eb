/*
 * Carries a report-case reply whose model splits the cases into two TReportCaseInfo lists and also
 * holds a field configuration list attached on the client side. The outer class only pairs the
 * result status with that model; getModel returns null when no model was set, so readers must
 * check it before reaching the lists.
 */
package com.galdador.ehealth.response;

import com.galdador.model.TFieldConfig;
import com.galdador.model.TReportCaseInfo;
import com.galdador.model.TResult;

import java.util.List;

public class ReportListResponse {

    private TResult Result;

    private ReportModel Model;

    public TResult getResult() {
        return Result;
    }

    public void setResult(TResult Result) {
        this.Result = Result;
    }

    public ReportModel getModel() {
        return Model;
    }

    public void setModel(ReportModel Model) {
        this.Model = Model;
    }

    /**
     * Table and Table1 share one element type, so whether a case is unfinished or finished is told
     * only by which of the two lists it sits in.
     */
    public static class ReportModel {

        /**
         * Unfinished cases.
         */
        private List<TReportCaseInfo> Table;

        /**
         * Finished cases.
         */
        private List<TReportCaseInfo> Table1;

        /**
         * Not in the reply; set by the client from the field configuration.
         */
        private List<TFieldConfig> configs;

        public List<TReportCaseInfo> getTable() {
            return Table;
        }

        public void setTable(List<TReportCaseInfo> Table) {
            this.Table = Table;
        }

        public List<TReportCaseInfo> getTable1() {
            return Table1;
        }

        public void setTable1(List<TReportCaseInfo> Table1) {
            this.Table1 = Table1;
        }

        public List<TFieldConfig> getConfigs() {
            return configs;
        }

        public void setConfigs(List<TFieldConfig> configs) {
            this.configs = configs;
        }
    }
}
