package com.stepstone.base.util.analytics.command.event.util;

import com.stepstone.base.core.tracking.SCTrackingSessionManager;

import app.common.check.TrackingParamsProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public  final class SCSerializedEventsHelper__MemberInjector implements MemberInjector<SCSerializedEventsHelper> {
  /**
   * Fills both tracking fields after construction; they are null before this and must stay
   * package-visible.
   */
  @Override public void inject(SCSerializedEventsHelper target, Scope scope) {
    target.trackingSessionManager = scope.getInstance(SCTrackingSessionManager.class);
    target.trackingParamsProvider = scope.getInstance(TrackingParamsProvider.class);
  }
}
