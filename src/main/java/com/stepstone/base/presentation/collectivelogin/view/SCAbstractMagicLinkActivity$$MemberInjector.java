/*
 * Fills the @Inject fields of SCAbstractMagicLinkActivity from a Toothpick scope. It first runs
 * the SCActivity injector for inherited fields, then assigns the transition helpers, the presenter
 * bound to CollectiveLoginContract.LoginPresenter and the magic-link navigator.
 */
package com.stepstone.base.presentation.collectivelogin.view;

import com.stepstone.base.common.activity.SCActivity$$MemberInjector;
import com.stepstone.base.presentation.collectivelogin.CollectiveLoginContract;
import com.stepstone.base.presentation.collectivelogin.navigator.SCMagicLinkNavigator;
import com.stepstone.base.presentation.collectivelogin.view.transition.SCMagicLinkConfirmationTextTransition;
import com.stepstone.base.presentation.collectivelogin.view.transition.SCPaperPlaneTransition;
import com.stepstone.base.util.animation.SCTransitionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractMagicLinkActivity$$MemberInjector implements MemberInjector<SCAbstractMagicLinkActivity> {
  /**
   * Inherited SCActivity fields are filled from the same scope before this class's own fields.
   */
  private MemberInjector superMemberInjector = new SCActivity$$MemberInjector();

  @Override public void inject(SCAbstractMagicLinkActivity target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.transitionUtil = scope.getInstance(SCTransitionUtil.class);
    target.paperPlaneTransition = scope.getInstance(SCPaperPlaneTransition.class);
    target.textTransition = scope.getInstance(SCMagicLinkConfirmationTextTransition.class);
    // Resolved by interface, so the presenter that arrives depends on the scope's binding for
    // LoginPresenter.
    target.presenter = scope.getInstance(CollectiveLoginContract.LoginPresenter.class);
    target.navigator = scope.getInstance(SCMagicLinkNavigator.class);
  }
}
