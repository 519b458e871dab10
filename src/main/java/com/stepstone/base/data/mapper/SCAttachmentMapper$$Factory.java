/*
 * Toothpick factory that builds SCAttachmentMapper with its no-argument constructor, names
 * scope.b() of the given scope as its target scope, and reports a scope annotation but no
 * provides-singleton annotation.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link SCAttachmentMapper}.
 */
public final class SCAttachmentMapper$$Factory implements Factory<SCAttachmentMapper> {
  @Override public SCAttachmentMapper createInstance(Scope scope) {return
      new SCAttachmentMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.b();
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
