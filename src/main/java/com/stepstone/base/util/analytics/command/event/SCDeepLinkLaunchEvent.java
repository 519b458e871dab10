/*
 * An Adjust event that keeps the URI the app was launched from and, when reported, passes that URI
 * to the Adjust reporter together with a token read from the injected values provider.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;
import android.net.Uri;

import com.stepstone.base.core.tracking.reporter.SCAdjustReporter;

import javax.inject.Inject;

import sl.AdjustEventValuesProvider;
import ti.AdjustEvent;
import wl.EventBus;

public class SCDeepLinkLaunchEvent extends AdjustEvent {

  /**
   * Set by SCDeepLinkLaunchEvent__MemberInjector and not by the constructor, so it stays null
   * until injection has run.
   */
  @Inject
  AdjustEventValuesProvider adjustEventValuesProvider;
  private Uri deepLinkUri;

  public SCDeepLinkLaunchEvent(Application context, Uri deepLinkUri) {
    super(context);
    this.deepLinkUri = deepLinkUri;
    EventBus.register(this);
  }

  @Override
  public void reportToAdjust(SCAdjustReporter adjustReporter) {
    String eventToken = adjustEventValuesProvider.getEventToken();
    // With no token, nothing is reported and the deep link is dropped silently.
    if (eventToken != null) {
      adjustReporter.reportDeepLink(eventToken, deepLinkUri);
    }
  }
}
