/*
 * Binds the web view activity's views by id after the parent activity binding has bound its own.
 * It binds the web view, the navigation bar component and a view stub for the partnership stripe,
 * each cast to its declared type.
 */
package com.stepstone.base.common.activity.web;

import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.activity.SCActivity_ViewBinding;
import com.stepstone.base.common.component.SCWebViewNavigationBarComponent;

public class SCWebViewActivity_ViewBinding extends SCActivity_ViewBinding {
  public SCWebViewActivity_ViewBinding(SCWebViewActivity target) {
    // Searches the whole window content by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public SCWebViewActivity_ViewBinding(SCWebViewActivity target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if the id is absent or the view has a different type. The
    // quoted field name appears in that error message.
    target.webView = Utils.findRequiredViewAsType(source, ResourceIds.sc_wv_webview_activity_webview, "field 'webView'", WebView.class);
    target.navigationBar = Utils.findRequiredViewAsType(source, ResourceIds.sc_nb_webview_activity_navigation, "field 'navigationBar'", SCWebViewNavigationBarComponent.class);
    target.partnershipStripeStub = Utils.findRequiredViewAsType(source, ResourceIds.sc_activity_webview_stripe, "field 'partnershipStripeStub'", ViewStub.class);
  }
}
