/*
 * Lets Toothpick build SCAutoSuggestUsageEvent through its injectable constructor, taking
 * Application from the given scope. Both annotation checks return false, so the event is neither
 * bound to a scope nor kept as a singleton. Each createInstance call returns a new event.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAutoSuggestUsageEvent__Factory implements Factory<SCAutoSuggestUsageEvent> {
  @Override public SCAutoSuggestUsageEvent createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    return new SCAutoSuggestUsageEvent(application);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
