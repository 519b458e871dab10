/*
 * Builds the AlertRepositoryImpl for Toothpick from a database helper, an alert mapper, the
 * preferences and config repositories, WorkManager and Gson, all looked up in the root scope. The
 * singleton and scope flags are both true and the target is the root. So one repository is created
 * on the first request and shared by all scopes.
 */
package com.stepstone.feature.alerts.data.repository;

import com.google.gson.Gson;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.db.SCDatabaseHelper;

import app.repository.ConfigRepository;
import app.repository.PreferencesRepository;

import androidx.work.WorkManager;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertRepositoryImpl__Factory implements Factory<com.stepstone.feature.alerts.data.repository.AlertRepositoryImpl> {
  @Override
  public com.stepstone.feature.alerts.data.repository.AlertRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCDatabaseHelper dbHelper = targetScope.getInstance(SCDatabaseHelper.class);
    SCAlertMapper alertMapper = targetScope.getInstance(SCAlertMapper.class);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    // The WorkManager is held in a variable named remoteDataSource and passed as the fifth
    // constructor argument. The six arguments go in by position, so their order must follow the
    // constructor.
    WorkManager remoteDataSource = targetScope.getInstance(WorkManager.class);
    Gson gson = targetScope.getInstance(Gson.class);
    return new com.stepstone.feature.alerts.data.repository.AlertRepositoryImpl(dbHelper, alertMapper, preferencesRepository, configRepository, remoteDataSource, gson);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
