/*
 * Builds SCResolvePermissionResultUseCase for Toothpick with the same single dependency as the
 * request use case, a PermissionRequestService taken from the caller's scope. Every flag returns
 * false, which leaves the use case unscoped, so each injection gets its own instance.
 */
package com.stepstone.base.core.permissions.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SCResolvePermissionResultUseCase__Factory implements Factory<SCResolvePermissionResultUseCase> {
  @Override
  public SCResolvePermissionResultUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    permission.PermissionRequestService permissionRequestService = targetScope.getInstance(permission.PermissionRequestService.class);
    return new SCResolvePermissionResultUseCase(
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

  /**
   * There is no move to a parent scope: the service is resolved starting from the requesting scope
   * itself.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
