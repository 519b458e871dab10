/*
 * Toothpick factory that builds SCAlertRepositoryImpl by pulling each of its five constructor
 * dependencies from the scope it is given. It resolves in that same scope and reports neither a
 * scope nor a singleton annotation. Nothing here caches the result, so each createInstance call
 * constructs a new repository.
 */
package com.stepstone.base.data.repository;

import android.app.Application;

import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.db.SCDatabaseHelper;
import app.repository.PreferencesRepository;
import com.stepstone.base.service.alert.factory.SCAlertServiceConnectorFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAlertRepositoryImpl__Factory implements Factory<SCAlertRepositoryImpl> {

  @Override
  public SCAlertRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments must follow the constructor order: database helper, mapper, application, connector
    // factory, preferences.
    SCAlertRepositoryImpl scAlertRepositoryImpl = new SCAlertRepositoryImpl(
        targetScope.getInstance(SCDatabaseHelper.class),
        targetScope.getInstance(SCAlertMapper.class),
        targetScope.getInstance(Application.class),
        targetScope.getInstance(SCAlertServiceConnectorFactory.class),
        targetScope.getInstance(PreferencesRepository.class)
    );
    return scAlertRepositoryImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
