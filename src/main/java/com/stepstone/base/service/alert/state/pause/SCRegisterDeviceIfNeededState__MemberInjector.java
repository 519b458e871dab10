/*
 * Fills both injected fields of the pause-flow SCRegisterDeviceIfNeededState from the given scope.
 * pnsRegistrationRepository gets an SCPnsRegistrationRepository and googleApiAvailability gets an
 * SCGoogleApiAvailability, each by direct assignment.
 */
package com.stepstone.base.service.alert.state.pause;

import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRegisterDeviceIfNeededState__MemberInjector implements MemberInjector<SCRegisterDeviceIfNeededState> {
  @Override
  public void inject(SCRegisterDeviceIfNeededState target, Scope scope) {
    target.pnsRegistrationRepository = scope.getInstance(SCPnsRegistrationRepository.class);
    target.googleApiAvailability = scope.getInstance(SCGoogleApiAvailability.class);
  }
}
