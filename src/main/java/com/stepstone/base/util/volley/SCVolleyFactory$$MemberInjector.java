/*
 * Fills the three injected fields of an SCVolleyFactory by asking the given scope for an
 * Application, an SCDebugPreferencesUtil and an SCHttpRequestUserAgentProvider. It assigns the
 * fields directly, so they must stay visible to this class.
 */
package com.stepstone.base.util.volley;

import android.app.Application;

import com.stepstone.base.util.SCDebugPreferencesUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

/** A Helper class to Inject members for the class {@link com.stepstone.base.util.volley.SCVolleyFactory}.*/
public final class SCVolleyFactory$$MemberInjector implements MemberInjector<com.stepstone.base.util.volley.SCVolleyFactory> {
  @Override
  public void inject(com.stepstone.base.util.volley.SCVolleyFactory target,  Scope scope) {
    target.application = scope.getInstance(Application.class);
    target.debugPreferencesUtil = scope.getInstance(SCDebugPreferencesUtil.class);
    target.userAgentProvider = scope.getInstance(SCHttpRequestUserAgentProvider.class);
  }
}
