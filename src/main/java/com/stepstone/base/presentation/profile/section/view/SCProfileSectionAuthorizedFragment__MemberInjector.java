/*
 * Fills the injected fields of the authorized profile-section fragment from a Toothpick scope. The
 * base fragment's injector runs first. Then a navigator, a Good Co state factory and four
 * presenters are fetched from the same scope, one per field.
 */
package com.stepstone.base.presentation.profile.section.view;

import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.presentation.presenter.profile.ActivityScorePresenter;
import com.stepstone.base.presentation.presenter.profile.GoodCoPresenter;
import com.stepstone.base.presentation.presenter.profile.ProfileDetailsPresenter;
import com.stepstone.base.presentation.presenter.profile.UserBasicInfoPresenter;
import com.stepstone.base.presentation.profile.section.navigator.SCProfileSectionNavigator;
import com.stepstone.base.presentation.profile.section.view.state.SCGoodCoStateFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCProfileSectionAuthorizedFragment__MemberInjector implements MemberInjector<SCProfileSectionAuthorizedFragment> {
  /**
   * The injector for SCFragment covers the members this fragment inherits.
   */
  private MemberInjector superMemberInjector = new SCFragment__MemberInjector();

  @Override public void inject(SCProfileSectionAuthorizedFragment target, Scope scope) {
    // Inherited members are injected before this fragment's own fields, so they are already set
    // when the lines below run.
    this.superMemberInjector.inject(target, scope);
    // Each getInstance call asks the given scope for the requested class and stores the result
    // directly in the matching public field.
    target.navigator = scope.getInstance(SCProfileSectionNavigator.class);
    target.goodCoStateFactory = scope.getInstance(SCGoodCoStateFactory.class);
    target.presenterUserBasicInfo = scope.getInstance(UserBasicInfoPresenter.class);
    target.presenterProfileDetails = scope.getInstance(ProfileDetailsPresenter.class);
    target.presenterGoodCo = scope.getInstance(GoodCoPresenter.class);
    target.presenterActivityScore = scope.getInstance(ActivityScorePresenter.class);
  }
}
