/*
 * Builds SCRequestPermissionUseCase for Toothpick by resolving a PermissionRequestService from the
 * caller's scope and passing it to the constructor. Every flag is false, so a new use case is made
 * for each request.
 */
package com.stepstone.base.core.permissions.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRequestPermissionUseCase__Factory implements Factory<SCRequestPermissionUseCase> {
  @Override
  public SCRequestPermissionUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Whether this service is shared with other use cases depends on how the scope binds
    // PermissionRequestService, not on this factory.
    permission.PermissionRequestService permissionRequestService = targetScope.getInstance(permission.PermissionRequestService.class);
    return new SCRequestPermissionUseCase(
    		permissionRequestService
    );
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
      return false;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
