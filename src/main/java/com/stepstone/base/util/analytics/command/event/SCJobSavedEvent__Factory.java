/*
 * Builds an SCJobSavedEvent from a Toothpick scope. It resolves the nine constructor arguments
 * from the scope it is called with, constructs the event, and then fills the event's field
 * dependencies through the member injector. The target scope is the caller's own and every
 * annotation flag reports false, so each request creates a new event rather than reusing a cached
 * one.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import fk.JobSavedEventData;
import ig.EventSessionData;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public  final class SCJobSavedEvent__Factory implements Factory<SCJobSavedEvent> {
  /**
   * A single injector instance is kept per factory and reused for every event this factory builds.
   */
  private MemberInjector<SCJobSavedEvent> memberInjector =   new SCJobSavedEvent__MemberInjector();

  @Override public SCJobSavedEvent createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application context = targetScope.getInstance(Application.class);
    java.lang.String offerId = targetScope.getInstance(String.class);
    java.lang.String trackRequestId = targetScope.getInstance(String.class);
    java.lang.String trackMatchScore = targetScope.getInstance(String.class);
    java.lang.Long searchId = targetScope.getInstance(Long.class);
    java.lang.String jobPosition = targetScope.getInstance(String.class);
    JobSavedEventData jobSavedEventData = targetScope.getInstance(JobSavedEventData.class);
    EventSessionData eventSessionData = targetScope.getInstance(EventSessionData.class);
    java.lang.Double price = targetScope.getInstance(Double.class);
    SCJobSavedEvent sCJobSavedEvent = new SCJobSavedEvent(context, offerId, trackRequestId, trackMatchScore, searchId, jobPosition, jobSavedEventData, eventSessionData, price);
    // Injection runs only after the constructor returns, so the constructor cannot use the
    // injected fields.
    memberInjector.inject(sCJobSavedEvent, targetScope);
    return sCJobSavedEvent;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
