/*
 * Injects the SCWebViewActivity fields first through that class's member injector. It then
 * resolves the page-view command and the web-view helper for SCRetrieveForgottenPasswordActivity
 * from the same scope.
 */
package com.stepstone.feature.login.presentation.account.view;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCRetrieveForgottenPasswordActivity__MemberInjector implements MemberInjector<com.stepstone.feature.login.presentation.account.view.SCRetrieveForgottenPasswordActivity> {

  private MemberInjector superMemberInjector = new com.stepstone.base.common.activity.web.SCWebViewActivity__MemberInjector();

  @Override
  public void inject(com.stepstone.feature.login.presentation.account.view.SCRetrieveForgottenPasswordActivity target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.retrievePasswordPageView = scope.getInstance(com.stepstone.base.util.analytics.command.pageview.SCRetrievePasswordPageView.class);
    // setUpWebView calls webViewUtil.clearCookies, so this field must be set before the web view
    // is set up.
    target.webViewUtil = scope.getInstance(com.stepstone.base.core.common.os.SCWebViewUtil.class);
  }
}
