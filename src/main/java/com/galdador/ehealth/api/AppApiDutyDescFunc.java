/*
 * Stateless shared Func1 that converts a DutyDescResponse with AppApi.toDutyDescList, so the
 * conversion can be passed where RxJava expects a Func1.
 */
package com.galdador.ehealth.api;

import com.galdador.ehealth.response.DutyDescResponse;

import rx.functions.Func1;

final class AppApiDutyDescFunc implements Func1 {
  private static final AppApiDutyDescFunc instance = new AppApiDutyDescFunc();

  private AppApiDutyDescFunc() {
  }

  public static Func1 create() {
    return instance;
  }

  @Override
  public Object call(Object response) {
    // Any other input type throws ClassCastException here.
    return AppApi.toDutyDescList((DutyDescResponse) response);
  }
}
