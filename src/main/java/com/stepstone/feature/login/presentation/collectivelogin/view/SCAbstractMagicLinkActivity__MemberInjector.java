/*
 * Fills the injected fields of an SCAbstractMagicLinkActivity from a Toothpick scope. It first
 * runs the injector of the SCActivity base class, then sets the transition helper, the paper-plane
 * and confirmation-text transitions, the presenter and the navigator, each fetched by its type.
 * SCMagicLinkSentActivity's injector chains to this one in the same way.
 */
package com.stepstone.feature.login.presentation.collectivelogin.view;

import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.base.util.animation.SCTransitionUtil;
import com.stepstone.feature.login.presentation.collectivelogin.navigator.SCMagicLinkNavigator;
import com.stepstone.feature.login.presentation.collectivelogin.view.transition.SCMagicLinkConfirmationTextTransition;
import com.stepstone.feature.login.presentation.collectivelogin.view.transition.SCPaperPlaneTransition;

import app.feature.login.presentation.collectivelogin.presenter.MagicLinkPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractMagicLinkActivity__MemberInjector implements MemberInjector<SCAbstractMagicLinkActivity> {
  private MemberInjector superMemberInjector = new SCActivity__MemberInjector();

  @Override public void inject(SCAbstractMagicLinkActivity target, Scope scope) {
    // Base class fields are set before this class's own, so the chain runs from the top class
    // down.
    superMemberInjector.inject(target, scope);
    target.transitionUtil = scope.getInstance(SCTransitionUtil.class);
    target.paperPlaneTransition = scope.getInstance(SCPaperPlaneTransition.class);
    target.textTransition = scope.getInstance(SCMagicLinkConfirmationTextTransition.class);
    target.presenter = scope.getInstance(MagicLinkPresenter.class);
    target.navigator = scope.getInstance(SCMagicLinkNavigator.class);
  }
}
