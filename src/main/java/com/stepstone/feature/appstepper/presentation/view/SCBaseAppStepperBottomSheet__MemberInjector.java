/*
 * Toothpick member injector for the app stepper bottom sheet. It fills the device configuration
 * repository, archive dialog provider and step-back dialog provider from the given scope. Unlike
 * the persist-interview activity's injector, it calls no parent injector first.
 */
package com.stepstone.feature.appstepper.presentation.view;

import com.stepstone.base.domain.repository.DeviceConfigurationRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCBaseAppStepperBottomSheet__MemberInjector implements MemberInjector<SCBaseAppStepperBottomSheet> {
  @Override public void inject(SCBaseAppStepperBottomSheet target, Scope scope) {
    target.deviceConfigurationRepository = scope.getInstance(DeviceConfigurationRepository.class);
    target.archiveDialogProvider = scope.getInstance(SCArchiveDialogProvider.class);
    target.stepBackDialogProvider = scope.getInstance(SCStepBackDialogProvider.class);
  }
}
