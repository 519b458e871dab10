/*
 * Sets the paper-plane transition's dimensionUtil from a Toothpick scope.
 */
package com.stepstone.feature.login.presentation.collectivelogin.view.transition;

import com.stepstone.base.core.common.os.SCDimensionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCPaperPlaneTransition__MemberInjector implements MemberInjector<SCPaperPlaneTransition> {
  @Override public void inject(SCPaperPlaneTransition target, Scope scope) {
    target.dimensionUtil = scope.getInstance(SCDimensionUtil.class);
  }
}
