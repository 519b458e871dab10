/*
 * Assigns the PNS registration repository field of an SCRegisterToFcmTask that is already built,
 * looking the repository up in the supplied scope.
 */
package com.stepstone.base.common.initializer.state.task.gcm;

import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRegisterToFcmTask__MemberInjector implements MemberInjector<SCRegisterToFcmTask> {
  @Override public void inject(SCRegisterToFcmTask target, Scope scope) {
    target.pnsRegistrationRepository = scope.getInstance(SCPnsRegistrationRepository.class);
  }
}
