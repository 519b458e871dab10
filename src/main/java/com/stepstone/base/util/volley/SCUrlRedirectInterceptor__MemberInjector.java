/*
 * Fills the three injected fields of an SCUrlRedirectInterceptor (the request queue factory, the
 * request factory and the Application) from the given Toothpick scope; the fields stay unset until
 * inject runs.
 */
package com.stepstone.base.util.volley;

import android.app.Application;

import com.stepstone.base.network.factory.SCRequestFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUrlRedirectInterceptor__MemberInjector implements MemberInjector<SCUrlRedirectInterceptor> {
  @Override public void inject(SCUrlRedirectInterceptor target, Scope scope) {
    target.requestQueueFactory = scope.getInstance(SCRequestQueueFactory.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
    target.application = scope.getInstance(Application.class);
  }
}
