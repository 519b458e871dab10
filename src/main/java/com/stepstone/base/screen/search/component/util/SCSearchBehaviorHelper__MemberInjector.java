/*
 * Fills the five injected fields of an SCSearchBehaviorHelper from a Toothpick scope. Each field
 * gets one lookup by type in the given scope. The target must already exist, and whatever the
 * fields held before is overwritten.
 */
package com.stepstone.base.screen.search.component.util;

import com.stepstone.base.core.common.os.SCDateProvider;
import app.repository.PreferencesRepository;
import background.FeatureResolver;
import com.stepstone.base.util.SCTimeUtil;
import com.stepstone.base.util.SCViewUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSearchBehaviorHelper__MemberInjector implements MemberInjector<SCSearchBehaviorHelper> {
  @Override public void inject(SCSearchBehaviorHelper target, Scope scope) {
    target.viewUtil = scope.getInstance(SCViewUtil.class);
    target.featureResolver = scope.getInstance(FeatureResolver.class);
    target.timeUtil = scope.getInstance(SCTimeUtil.class);
    target.dateProvider = scope.getInstance(SCDateProvider.class);
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
  }
}
