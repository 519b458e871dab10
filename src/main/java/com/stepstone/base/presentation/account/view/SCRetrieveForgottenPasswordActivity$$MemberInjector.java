/*
 * Fills SCRetrieveForgottenPasswordActivity's injected fields from a Toothpick scope.
 */
package com.stepstone.base.presentation.account.view;

import com.stepstone.base.common.activity.web.SCWebViewActivity$$MemberInjector;
import com.stepstone.base.core.common.os.SCWebViewUtil;
import com.stepstone.base.util.analytics.command.pageview.SCRetrievePasswordPageView;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRetrieveForgottenPasswordActivity$$MemberInjector implements MemberInjector<SCRetrieveForgottenPasswordActivity> {

  private MemberInjector superMemberInjector = new SCWebViewActivity$$MemberInjector();

  @Override
  public void inject(SCRetrieveForgottenPasswordActivity target, Scope scope) {
    // The parent web-view activity's members are injected first. The retrieve-password page-view
    // command and the web-view helper are then taken from the same scope.
    superMemberInjector.inject(target, scope);
    target.retrievePasswordPageView = scope.getInstance(SCRetrievePasswordPageView.class);
    target.webViewUtil = scope.getInstance(SCWebViewUtil.class);
  }

}
