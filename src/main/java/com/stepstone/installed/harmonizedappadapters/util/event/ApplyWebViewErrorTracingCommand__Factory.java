/*
 * Builds an ApplyWebViewErrorTracingCommand for Toothpick from the Application, an
 * ApplyWebViewError and a Map. All three are fetched from the requesting scope and passed to the
 * constructor in that order. Every flag is false, so the factory asks for no scoping or caching.
 */
package com.stepstone.installed.harmonizedappadapters.util.event;

import android.app.Application;

import java.util.Map;

import apply2.ApplyWebViewError;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ApplyWebViewErrorTracingCommand__Factory implements Factory<ApplyWebViewErrorTracingCommand> {
  @Override public ApplyWebViewErrorTracingCommand createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    ApplyWebViewError webViewErrorTracker = targetScope.getInstance(ApplyWebViewError.class);
    // The Map is looked up by its raw class, so whichever binding exists for Map in this scope
    // chain is the one injected.
    Map map = targetScope.getInstance(Map.class);
    return new ApplyWebViewErrorTracingCommand(application, webViewErrorTracker, map);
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
