/*
 * Stateless shared Func1 that converts a DutyListResponse with AppApi.toDutyList, so the
 * conversion can be passed where RxJava expects a Func1.
 */
package com.galdador.ehealth.api;

import com.galdador.ehealth.response.DutyListResponse;

import rx.functions.Func1;

final class AppApiDutyInfoFunc implements Func1 {
  private static final AppApiDutyInfoFunc instance = new AppApiDutyInfoFunc();

  private AppApiDutyInfoFunc() {
  }

  public static Func1 create() {
    return instance;
  }

  @Override
  public Object call(Object response) {
    // Any other input type throws ClassCastException here.
    return AppApi.toDutyList((DutyListResponse) response);
  }
}
