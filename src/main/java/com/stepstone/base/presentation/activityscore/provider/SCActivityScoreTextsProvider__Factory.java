/*
 * Gives Toothpick a way to create SCActivityScoreTextsProvider from the Application in the given
 * scope. Every annotation query answers false, including the singleton and releasable ones, so no
 * caching or scoping is signalled for this type.
 */
package com.stepstone.base.presentation.activityscore.provider;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCActivityScoreTextsProvider__Factory implements Factory<SCActivityScoreTextsProvider> {
  @Override
  public SCActivityScoreTextsProvider createInstance(Scope scope) {
    // The Application is the provider's only dependency and is used later to turn string resource
    // ids into text.
    Application application0 = getTargetScope(scope).getInstance(Application.class);
    return new SCActivityScoreTextsProvider(application0);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
