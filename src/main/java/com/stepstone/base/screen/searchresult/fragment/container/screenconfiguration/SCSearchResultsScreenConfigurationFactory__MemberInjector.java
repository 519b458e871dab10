/*
 * Fills the activity and device-configuration repository fields of
 * SCSearchResultsScreenConfigurationFactory from a Toothpick scope. The activity is looked up
 * under the plain Activity type rather than SCActivity, so the scope needs a binding for that
 * type.
 */
package com.stepstone.base.screen.searchresult.fragment.container.screenconfiguration;

import android.app.Activity;

import com.stepstone.base.domain.repository.DeviceConfigurationRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSearchResultsScreenConfigurationFactory__MemberInjector implements MemberInjector<SCSearchResultsScreenConfigurationFactory> {
  @Override public void inject(SCSearchResultsScreenConfigurationFactory target, Scope scope) {
    target.activity = scope.getInstance(Activity.class);
    target.deviceConfigurationRepository = scope.getInstance(DeviceConfigurationRepository.class);
  }
}
