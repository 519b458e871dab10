/*
 * Fills SCCreateAccountActivity's injected fields from a Toothpick scope.
 */
package com.stepstone.base.presentation.account.view;

import com.stepstone.base.common.activity.web.SCWebViewActivity$$MemberInjector;
import com.stepstone.base.core.common.os.SCWebViewUtil;
import com.stepstone.base.util.analytics.command.pageview.SCCreateAccountPageView;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateAccountActivity$$MemberInjector implements MemberInjector<SCCreateAccountActivity> {

  private MemberInjector superMemberInjector = new SCWebViewActivity$$MemberInjector();

  @Override
  public void inject(SCCreateAccountActivity target, Scope scope) {
    // The parent web-view activity's fields are injected first. The page-view command and web-view
    // helper that this screen adds are resolved from the same scope after that.
    superMemberInjector.inject(target, scope);
    target.createAccountPageView = scope.getInstance(SCCreateAccountPageView.class);
    target.webViewUtil = scope.getInstance(SCWebViewUtil.class);
  }

}
