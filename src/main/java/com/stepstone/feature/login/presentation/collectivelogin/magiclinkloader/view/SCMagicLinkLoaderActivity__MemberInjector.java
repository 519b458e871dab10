/*
 * Injects SCMagicLinkLoaderActivity. The SCActivity member injector runs first for inherited
 * fields; then the presenter, bound through the MagicLinkLoaderPresenter interface, and the toast
 * utility are read from the same scope.
 */
package com.stepstone.feature.login.presentation.collectivelogin.magiclinkloader.view;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMagicLinkLoaderActivity__MemberInjector implements MemberInjector<com.stepstone.feature.login.presentation.collectivelogin.magiclinkloader.view.SCMagicLinkLoaderActivity> {
  private MemberInjector superMemberInjector = new com.stepstone.base.common.activity.SCActivity__MemberInjector();

  @Override
  public void inject(com.stepstone.feature.login.presentation.collectivelogin.magiclinkloader.view.SCMagicLinkLoaderActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.presenter = scope.getInstance(app.contract.feature.login.presentation.collectivelogin.magiclinkloader.MagicLinkLoaderPresenter.class);
    target.toastUtil = scope.getInstance(com.stepstone.base.util.message.SCToastUtil.class);
  }
}
