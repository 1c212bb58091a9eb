/*
 * Stateless shared Func1 that converts an ImageListResponse with AppApi.toImgList, so the
 * conversion can be passed where RxJava expects a Func1.
 */
package com.galdador.ehealth.api;

import com.galdador.ehealth.response.ImageListResponse;

import rx.functions.Func1;

final class AppApiImgInfoFunc implements Func1 {
  private static final AppApiImgInfoFunc instance = new AppApiImgInfoFunc();

  private AppApiImgInfoFunc() {
  }

  public static Func1 create() {
    return instance;
  }

  @Override
  public Object call(Object response) {
    // Any other input type throws ClassCastException here.
    return AppApi.toImgList((ImageListResponse) response);
  }
}
