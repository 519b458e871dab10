/*
 * Injects the recruiter contact sheet in two steps: the base sheet's injector sets inherited
 * fields, then the intent utility, user provider and date formatter are resolved from the scope.
 * The three fields are assigned directly, so they must stay visible to this package.
 */
package com.stepstone.feature.appstepper.presentation.view;

import com.stepstone.base.util.SCDateFormatter;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.SCUserProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member Injector for {@link SCRecruiterContactBottomSheet}.
 * Used by the {@link SCRecruiterContactBottomSheet__Factory}.
 */
public final class SCRecruiterContactBottomSheet__MemberInjector implements MemberInjector<SCRecruiterContactBottomSheet> {
  private MemberInjector superMemberInjector = new SCBaseAppStepperBottomSheet__MemberInjector();

  @Override
  public void inject(SCRecruiterContactBottomSheet target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.intentUtil = scope.getInstance(SCIntentUtil.class);
    target.userProvider = scope.getInstance(SCUserProvider.class);
    target.dateFormater = scope.getInstance(SCDateFormatter.class);
  }
}
