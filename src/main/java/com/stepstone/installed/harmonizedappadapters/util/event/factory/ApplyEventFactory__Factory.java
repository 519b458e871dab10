/*
 * Builds an ApplyEventFactory for the Toothpick injector. Its Application dependency comes from
 * the root scope, not from the scope that asked. The flags it reports tell Toothpick to keep one
 * shared instance there.
 */
package com.stepstone.installed.harmonizedappadapters.util.event.factory;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("Unchecked")
public final class ApplyEventFactory__Factory implements Factory<ApplyEventFactory> {
  @Override
  public ApplyEventFactory createInstance(Scope scope) {
    // The lookup goes through getTargetScope, so the Application binding must exist in the root
    // scope even when a child scope makes the request.
    Application application = getTargetScope(scope).getInstance(Application.class);
    return new ApplyEventFactory(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
