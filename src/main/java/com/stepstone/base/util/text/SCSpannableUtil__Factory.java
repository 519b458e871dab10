/*
 * Creates SCSpannableUtil for Toothpick with a plain constructor call, since it has no injected
 * members. The root target scope and the singleton flag let Toothpick keep one shared instance,
 * and with it one style cache, for the whole app.
 */
package com.stepstone.base.util.text;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSpannableUtil__Factory implements Factory<com.stepstone.base.util.text.SCSpannableUtil> {
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public com.stepstone.base.util.text.SCSpannableUtil createInstance(Scope scope) {
    return new com.stepstone.base.util.text.SCSpannableUtil();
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
