/*
 * Sets the schedule-expiring-offer state's single scheduler field by looking it up by class in the
 * given Toothpick scope, before the state uses it during attach.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Generated class from Toothpick.
 * Do not modify!
 */
public final class SCScheduleExpiringOfferNotificationsState$$MemberInjector implements MemberInjector<com.stepstone.base.screen.settings.fragment.country.state.SCScheduleExpiringOfferNotificationsState> {

  @Override
  public void inject(com.stepstone.base.screen.settings.fragment.country.state.SCScheduleExpiringOfferNotificationsState target, Scope scope) {
    target.expiringOfferTaskScheduler = scope.getInstance(com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler.class);
  }
}
