/*
 * Sets the confirmation-text transition's dimensionUtil from a Toothpick scope.
 */
package com.stepstone.feature.login.presentation.collectivelogin.view.transition;

import com.stepstone.base.core.common.os.SCDimensionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMagicLinkConfirmationTextTransition__MemberInjector implements MemberInjector<SCMagicLinkConfirmationTextTransition> {
  @Override public void inject(SCMagicLinkConfirmationTextTransition target, Scope scope) {
    target.dimensionUtil = scope.getInstance(SCDimensionUtil.class);
  }
}
