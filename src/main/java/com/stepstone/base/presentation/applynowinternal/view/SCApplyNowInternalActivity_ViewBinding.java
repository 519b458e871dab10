/*
 * Binds the activity's web view container, navigation bar and partnership stripe stub from a
 * source view after the SCActivity binding has bound the inherited views. Each lookup passes the
 * view id, a field description and the expected class to butterknife.a.b_2.b.
 */
package com.stepstone.base.presentation.applynowinternal.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.stepstone.base.AppResources;
import com.stepstone.base.common.activity.SCActivity_ViewBinding;
import com.stepstone.base.common.component.SCWebViewNavigationBarComponent;

public class SCApplyNowInternalActivity_ViewBinding extends SCActivity_ViewBinding {
  private SCApplyNowInternalActivity target;

  public SCApplyNowInternalActivity_ViewBinding(SCApplyNowInternalActivity target) {
    // Uses the window's decor view as the source, so binding must happen after setContentView has
    // put the layout into the window.
    this(target, target.getWindow().getDecorView());
  }

  public SCApplyNowInternalActivity_ViewBinding(SCApplyNowInternalActivity target, View source) {
    super(target, source);

    // Kept so the binding holds the activity whose fields it assigned.
    this.target = target;

    target.webViewContainer = butterknife.a.b_2.b(source, AppResources.ResourceIds.st_ll_apply_now_web_view_container, "field 'webViewContainer'", ViewGroup.class);
    target.navigationBar = butterknife.a.b_2.b(source, AppResources.ResourceIds.sc_apply_now_navigation_bar, "field 'navigationBar'", SCWebViewNavigationBarComponent.class);
    target.partnershipStripeStub = butterknife.a.b_2.b(source, AppResources.ResourceIds.sc_activity_webview_stripe, "field 'partnershipStripeStub'", ViewStub.class);
  }
}
