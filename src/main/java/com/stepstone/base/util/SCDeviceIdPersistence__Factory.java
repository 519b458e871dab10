/*
 * Toothpick factory for SCDeviceIdPersistence, resolved in the root scope. It constructs the
 * object with the Application, then fills its repository field through the member injector. The
 * flag methods report a singleton and a scope annotation, and no releasable or provides
 * annotations.
 */
package com.stepstone.base.util;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCDeviceIdPersistence__Factory implements Factory<SCDeviceIdPersistence> {
  private MemberInjector<SCDeviceIdPersistence> memberInjector = new SCDeviceIdPersistence__MemberInjector();

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public SCDeviceIdPersistence createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SCDeviceIdPersistence scDeviceIdPersistence = new SCDeviceIdPersistence(application);
    // Injection must happen before return, because every save or load reads the injected
    // repository.
    memberInjector.inject(scDeviceIdPersistence, targetScope);
    return scDeviceIdPersistence;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
