/*
 * Builds an SCApplyButtonConfig for Toothpick by taking the Application, FeatureResolver and
 * SCDateFormatter from the scope it is asked in and passing them to the constructor. Because
 * getTargetScope returns that same scope and both annotation flags are false, each request builds
 * a fresh instance bound to the caller's scope rather than the root.
 */
package com.stepstone.base.screen.newlisting.component.applynow.config;

import android.app.Application;

import background.FeatureResolver;
import com.stepstone.base.util.SCDateFormatter;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCApplyButtonConfig__Factory implements Factory<SCApplyButtonConfig> {
  @Override @SuppressWarnings("unchecked")
  public SCApplyButtonConfig createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    FeatureResolver featureResolver = targetScope.getInstance(FeatureResolver.class);
    SCDateFormatter dateFormatter = targetScope.getInstance(SCDateFormatter.class);
    return new SCApplyButtonConfig(application,
        featureResolver,
        dateFormatter
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
