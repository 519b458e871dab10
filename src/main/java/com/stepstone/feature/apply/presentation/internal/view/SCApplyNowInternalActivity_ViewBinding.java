/*
 * Attaches the web view container, navigation bar and partnership stripe stub of
 * SCApplyNowInternalActivity to views found by id, and releases them on unbind. The one-argument
 * constructor searches the activity window's decor view, so it must run after the content view is
 * set.
 */
package com.stepstone.feature.apply.presentation.internal.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.common.component.SCWebViewNavigationBarComponent;

import app.feature.apply.base.ViewIds;

public class SCApplyNowInternalActivity_ViewBinding implements Unbinder {
  private SCApplyNowInternalActivity target;

  public SCApplyNowInternalActivity_ViewBinding(SCApplyNowInternalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SCApplyNowInternalActivity_ViewBinding(SCApplyNowInternalActivity target, View source) {
    this.target = target;
    target.webViewContainer = Utils.findRequiredViewAsType(source, ViewIds.st_ll_apply_now_web_view_container, "field 'webViewContainer'", ViewGroup.class);
    target.navigationBar = Utils.findRequiredViewAsType(source, ViewIds.sc_apply_now_navigation_bar, "field 'navigationBar'", SCWebViewNavigationBarComponent.class);
    // The view is bound as a ViewStub, so this binding does not inflate the stripe layout.
    target.partnershipStripeStub = Utils.findRequiredViewAsType(source, ViewIds.sc_activity_webview_stripe, "field 'partnershipStripeStub'", ViewStub.class);
  }

  @Override
  public void unbind() {
    SCApplyNowInternalActivity target = this.target;
    // Throws on a second call, because this.target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewContainer = null;
    target.navigationBar = null;
    target.partnershipStripeStub = null;
  }
}
