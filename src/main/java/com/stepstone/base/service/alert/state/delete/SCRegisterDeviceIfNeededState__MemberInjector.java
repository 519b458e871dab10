/*
 * Fills both injected fields of the delete-flow SCRegisterDeviceIfNeededState from the given
 * scope: pnsRegistrationRepository with an SCPnsRegistrationRepository and googleApiAvailability
 * with an SCGoogleApiAvailability. It writes the package-private fields directly.
 */
package com.stepstone.base.service.alert.state.delete;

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
