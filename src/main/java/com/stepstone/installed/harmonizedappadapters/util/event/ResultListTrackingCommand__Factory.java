/*
 * Builds a ResultListTrackingCommand for Toothpick from the Application, a ResultListTracker and a
 * Map fetched from the requesting scope. It follows the same pattern as
 * ApplyWebViewErrorTracingCommand__Factory, and every flag is false, so no scoping or caching is
 * requested.
 */
package com.stepstone.installed.harmonizedappadapters.util.event;

import android.app.Application;

import java.util.Map;

import resultlist.ResultListTracker;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ResultListTrackingCommand__Factory implements Factory<ResultListTrackingCommand> {
  @Override public ResultListTrackingCommand createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    ResultListTracker resultListTracker = targetScope.getInstance(ResultListTracker.class);
    // As with the web view error command, the Map comes from the raw Map binding, so both commands
    // receive whatever that one binding supplies.
    Map map = targetScope.getInstance(Map.class);
    return new ResultListTrackingCommand(application, resultListTracker, map);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
