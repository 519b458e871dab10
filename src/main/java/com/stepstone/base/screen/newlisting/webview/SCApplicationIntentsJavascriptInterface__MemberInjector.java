/*
 * Resolves the web page message handler's tracking, session, JSON and event factory dependencies,
 * with one scope lookup per field.
 */
package com.stepstone.base.screen.newlisting.webview;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injector for {@link com.stepstone.base.screen.newlisting.webview.SCApplicationIntentsJavascriptInterface}.
 */
public final class SCApplicationIntentsJavascriptInterface__MemberInjector implements MemberInjector<com.stepstone.base.screen.newlisting.webview.SCApplicationIntentsJavascriptInterface> {

  /**
   * Sets the five injected fields. The interface calls this from its own constructor through
   * DependencyInjector.
   */
  @Override public void inject(com.stepstone.base.screen.newlisting.webview.SCApplicationIntentsJavascriptInterface target, Scope scope) {
    target.trackerManager = scope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    target.trackingSessionManager = scope.getInstance(com.stepstone.base.core.tracking.SCTrackingSessionManager.class);
    // The ObjectMapper is whatever instance the scope binds; the handler applies no configuration
    // of its own to it.
    target.objectMapper = scope.getInstance(com.fasterxml.jackson.databind.ObjectMapper.class);
    target.eventFactory = scope.getInstance(com.stepstone.base.util.analytics.command.event.factory.SCEventFactory.class);
    // Until all five lines have run, the handler's message path and logNonFatal would reach null
    // fields.
    target.nonFatalExceptionEventFactory = scope.getInstance(com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory.class);
  }
}
