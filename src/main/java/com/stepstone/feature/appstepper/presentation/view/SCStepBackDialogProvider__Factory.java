/*
 * Creates SCStepBackDialogProvider by resolving SCActivity from the scope and passing it to the
 * constructor. The scope is used unchanged and every annotation flag is false, so each request
 * builds a new provider tied to whichever activity the scope supplies.
 */
package com.stepstone.feature.appstepper.presentation.view;

import com.stepstone.base.common.activity.SCActivity;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link SCStepBackDialogProvider}.
 */
public final class SCStepBackDialogProvider__Factory implements Factory<SCStepBackDialogProvider> {
  
  @Override 
  public SCStepBackDialogProvider createInstance(Scope scope) { 
    final Scope toothpick_injectable_scope = getTargetScope(scope);
    // Needs an SCActivity available from this scope or one of its parents.
    SCActivity activity = toothpick_injectable_scope.getInstance(SCActivity.class);

    return new SCStepBackDialogProvider(
    		activity
    );
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  
  @Override public boolean hasScopeAnnotation() {
    return false;
  }
  
  @Override
  public Scope getTargetScope(Scope scope) { 
    return scope;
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
