/*
 * Toothpick factory for AppUpdater that fetches its six dependencies from the root scope and
 * passes them to the constructor in order; the scope and singleton flags make Toothpick keep a
 * single instance.
 */
package com.stepstone.base.screen;

import android.content.pm.PackageInfo;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.core.tracking.wrapper.SCCrashlyticsApiWrapper;
import com.stepstone.base.util.appUpdate.AppUpdateManagerApiWrapper;

import data.AppUpdateConfig;
import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class AppUpdater__Factory implements Factory<AppUpdater> {

  @Override public AppUpdater createInstance(Scope scope) {
    // targetScope is the root scope, not the scope passed in, so bindings that exist only in a
    // child scope are not seen by these lookups.
    Scope targetScope = getTargetScope(scope);
    AppUpdateConfig appUpdateConfig = targetScope.getInstance(AppUpdateConfig.class);
    PackageInfo packageInfo = targetScope.getInstance(PackageInfo.class);
    AppUpdateManagerApiWrapper appUpdateManagerApiWrapper = targetScope.getInstance(AppUpdateManagerApiWrapper.class);
    SCDateProvider dateProvider = targetScope.getInstance(SCDateProvider.class);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    SCCrashlyticsApiWrapper crashlyticsApiWrapper = targetScope.getInstance(SCCrashlyticsApiWrapper.class);
    return new AppUpdater(appUpdateConfig, packageInfo, appUpdateManagerApiWrapper, dateProvider, preferencesRepository, crashlyticsApiWrapper);
  }

  /**
   * Pinning creation to the root scope lets the single AppUpdater outlive any child scope that
   * first asked for it.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Both this and the singleton flag are true, so Toothpick creates one instance in the target
   * scope and returns it on every later request.
   */
  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
