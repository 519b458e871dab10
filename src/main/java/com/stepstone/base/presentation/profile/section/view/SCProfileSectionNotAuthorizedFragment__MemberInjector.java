/*
 * Injects the signed-out profile-section fragment. The base fragment's injector runs first, then
 * the navigator and the not-authorized presenter come from the given scope.
 */
package com.stepstone.base.presentation.profile.section.view;

import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.presentation.presenter.profile.NotAuthorizedPresenter;
import com.stepstone.base.presentation.profile.section.navigator.SCProfileSectionNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCProfileSectionNotAuthorizedFragment__MemberInjector implements MemberInjector<SCProfileSectionNotAuthorizedFragment> {
  private MemberInjector superMemberInjector = new SCFragment__MemberInjector();

  @Override public void inject(SCProfileSectionNotAuthorizedFragment target, Scope scope) {
    // Inherited members are filled first, before the fragment's own navigator and presenter
    // fields.
    this.superMemberInjector.inject(target, scope);
    target.navigator = scope.getInstance(SCProfileSectionNavigator.class);
    target.presenter = scope.getInstance(NotAuthorizedPresenter.class);
  }
}
