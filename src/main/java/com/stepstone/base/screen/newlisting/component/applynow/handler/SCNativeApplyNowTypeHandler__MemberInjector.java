/*
 * Fills the four public @Inject fields of SCNativeApplyNowTypeHandler from the given scope: user
 * repository, feature resolver, apply intent factory and profile-update intent factory.
 * createIntent throws if any of them is still null when it is used.
 */
package com.stepstone.base.screen.newlisting.component.applynow.handler;

import com.stepstone.base.common.intentfactory.ApplyNowIntentFactory;
import com.stepstone.base.common.intentfactory.SCProfileUpdateIntentFactory;
import app.repository.UserRepository;
import background.FeatureResolver;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCNativeApplyNowTypeHandler__MemberInjector implements MemberInjector<SCNativeApplyNowTypeHandler> {
  @Override
  public void inject(SCNativeApplyNowTypeHandler target, Scope scope) {
    // Each lookup is independent of the others, so a failure to resolve one type stops injection
    // at that line.
    target.userRepository = scope.getInstance(UserRepository.class);
    target.featureResolver = scope.getInstance(FeatureResolver.class);
    target.applyNowIntentFactory = scope.getInstance(ApplyNowIntentFactory.class);
    target.profileUpdateIntentFactory = scope.getInstance(SCProfileUpdateIntentFactory.class);
  }
}
