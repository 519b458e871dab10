package com.stepstone.base.util.analytics.command.event.util;

import app.common.check.TrackingParamsProvider;
import com.stepstone.base.core.tracking.SCTrackingSessionManager;

/**
 * Members injector of SCSerializedEventsHelper: one static setter per @Inject field.
 */
public final class SCSerializedEventsHelper_MembersInjector {

  private SCSerializedEventsHelper_MembersInjector() {
  }

  public static void injectTrackingParamsProvider(SCSerializedEventsHelper instance, TrackingParamsProvider trackingParamsProvider) {
    instance.trackingParamsProvider = trackingParamsProvider;
  }

  public static void injectTrackingSessionManager(SCSerializedEventsHelper instance, SCTrackingSessionManager trackingSessionManager) {
    instance.trackingSessionManager = trackingSessionManager;
  }
}
