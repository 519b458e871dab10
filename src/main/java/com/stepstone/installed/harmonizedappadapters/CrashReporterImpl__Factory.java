/*
 * Produces a CrashReporterImpl around the SCCrashlyticsReporter and registers it with Toothpick as
 * a root-scope singleton, so every scope shares one instance.
 */
package com.stepstone.installed.harmonizedappadapters;

import com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter;

import toothpick.Factory;
import toothpick.Scope;

public final class CrashReporterImpl__Factory implements Factory<CrashReporterImpl> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public CrashReporterImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCCrashlyticsReporter crashlyticsReporter = targetScope.getInstance(SCCrashlyticsReporter.class);
    return new CrashReporterImpl(crashlyticsReporter);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Redirecting to the root scope resolves the reporter's SCCrashlyticsReporter from
    // application-wide bindings, whichever child scope made the request.
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
}
