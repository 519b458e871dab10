package com.stepstone.base.util.remoteconfig;

import com.stepstone.base.util.SCDebugPreferencesUtil;

import app.repository.RemoteConfigPreferencesRepository;

import im.UiSchedulersTransformer;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Only one SCRemoteConfigUtil is built, because scope and singleton annotations are both reported
 * as present.
 */
public final class SCRemoteConfigUtil__Factory implements Factory<SCRemoteConfigUtil> {
  @Override
  public SCRemoteConfigUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SCRemoteConfigUtil(targetScope.getInstance(RemoteConfigPreferencesRepository.class), targetScope.getInstance(UiSchedulersTransformer.class), targetScope.getInstance(SCRemoteConfigFactory.class), targetScope.getInstance(SCRemoteConfigValueProvider.class), targetScope.getInstance(SCDebugPreferencesUtil.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope holds that single instance, so all child scopes share it, and its
    // dependencies are also resolved from the root.
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
