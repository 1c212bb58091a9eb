package com.galdador.ehealth.api;

import com.galdador.ehealth.response.LoginResponse;

import rx.functions.Func1;

/**
 * Adapts AppApi.loadBarImgs to Func1; holds the api whose service and context it uses.
 */
final class AppApiLoginFunc implements Func1 {
  private final AppApi api;

  private AppApiLoginFunc(AppApi api) {
    this.api = api;
  }

  /**
   * Returns a fresh adapter each call, unlike the shared singletons used for the static mappers.
   */
  public static Func1 create(AppApi api) {
    return new AppApiLoginFunc(api);
  }

  @Override
  public Object call(Object response) {
    return api.loadBarImgs((LoginResponse) response);
  }
}
