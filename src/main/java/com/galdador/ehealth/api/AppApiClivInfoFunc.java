/*
 * Stateless shared Func1 that converts a ClivListResponse with AppApi.toClivList, so the
 * conversion can be passed where RxJava expects a Func1.
 */
package com.galdador.ehealth.api;

import com.galdador.ehealth.response.ClivListResponse;

import rx.functions.Func1;

final class AppApiClivInfoFunc implements Func1 {
  private static final AppApiClivInfoFunc instance = new AppApiClivInfoFunc();

  private AppApiClivInfoFunc() {
  }

  public static Func1 create() {
    return instance;
  }

  @Override
  public Object call(Object response) {
    // Any other input type throws ClassCastException here.
    return AppApi.toClivList((ClivListResponse) response);
  }
}
