/*
 * Injects the profile-section fragment. The home-fragment injector handles inherited members
 * first, then the navigator and the section presenter are taken from the same Toothpick scope.
 */
package com.stepstone.base.presentation.profile.section.view;

import com.stepstone.base.common.fragment.SCHomeFragment__MemberInjector;
import com.stepstone.base.presentation.presenter.profile.ProfileSectionPresenter;
import com.stepstone.base.presentation.profile.section.navigator.SCProfileSectionNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCProfileSectionFragment__MemberInjector implements MemberInjector<SCProfileSectionFragment> {
  private MemberInjector superMemberInjector = new SCHomeFragment__MemberInjector();

  @Override public void inject(SCProfileSectionFragment target, Scope scope) {
    // Base injection must come first so that inherited fields are filled before this fragment's
    // own fields.
    this.superMemberInjector.inject(target, scope);
    target.navigator = scope.getInstance(SCProfileSectionNavigator.class);
    target.presenter = scope.getInstance(ProfileSectionPresenter.class);
  }
}
