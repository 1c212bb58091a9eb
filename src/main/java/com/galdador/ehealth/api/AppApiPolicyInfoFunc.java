/*
 * Stateless shared Func1 that converts a PolicyInfoResponse with AppApi.toPolicyList, so the
 * conversion can be passed where RxJava expects a Func1.
 */
package com.galdador.ehealth.api;

import com.galdador.ehealth.response.PolicyInfoResponse;

import rx.functions.Func1;

final class AppApiPolicyInfoFunc implements Func1 {
  private static final AppApiPolicyInfoFunc instance = new AppApiPolicyInfoFunc();

  private AppApiPolicyInfoFunc() {
  }

  public static Func1 create() {
    return instance;
  }

  @Override
  public Object call(Object response) {
    // Any other input type throws ClassCastException at this cast.
    return AppApi.toPolicyList((PolicyInfoResponse) response);
  }
}
