/*
 * Supplies SCLoginDeepLinkStackBuildingActivity as the target class to the shared deep-link
 * forwarding superclass and adds no other behavior.
 */
package com.stepstone.feature.login.presentation.collectivelogin.logindeeplink.view;

import com.stepstone.base.common.activity.SCAbstractDeepLinkForwardingActivity;

public final class SCLoginDeepLinkForwardingActivity extends
    SCAbstractDeepLinkForwardingActivity {

  public SCLoginDeepLinkForwardingActivity() {
    super(SCLoginDeepLinkStackBuildingActivity.class);
  }
}
