/*
 * Stateless shared Func1 that converts a ClaimListResponse with AppApi.toClaimList, so the
 * conversion can be passed where RxJava expects a Func1.
 */
package com.galdador.ehealth.api;

import com.galdador.ehealth.response.ClaimListResponse;

import rx.functions.Func1;

final class AppApiClaimInfoFunc implements Func1 {
  private static final AppApiClaimInfoFunc instance = new AppApiClaimInfoFunc();

  private AppApiClaimInfoFunc() {
  }

  public static Func1 create() {
    return instance;
  }

  @Override
  public Object call(Object response) {
    // Any other input type throws ClassCastException here.
    return AppApi.toClaimList((ClaimListResponse) response);
  }
}
