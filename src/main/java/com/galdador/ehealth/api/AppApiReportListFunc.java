/*
 * Stateless shared Func1 that converts a ReportListResponse with AppApi.toReportModel, so the
 * conversion can be passed where RxJava expects a Func1.
 */
package com.galdador.ehealth.api;

import com.galdador.ehealth.response.ReportListResponse;

import rx.functions.Func1;

final class AppApiReportListFunc implements Func1 {
  private static final AppApiReportListFunc instance = new AppApiReportListFunc();

  private AppApiReportListFunc() {
  }

  public static Func1 create() {
    return instance;
  }

  @Override
  public Object call(Object response) {
    // Any other input type throws ClassCastException at this cast.
    return AppApi.toReportModel((ReportListResponse) response);
  }
}
