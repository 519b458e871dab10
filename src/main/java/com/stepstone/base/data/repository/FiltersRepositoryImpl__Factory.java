/*
 * Builds a FiltersRepositoryImpl for Toothpick by resolving its six collaborators from the scope
 * it is asked in and passing them to the constructor. All five flag methods report false, so the
 * class is not bound to a particular scope and no instance is cached; each request creates a new
 * repository.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.screen.filters.mapper.SCFiltersMapper;
import com.stepstone.base.util.SCLocaleUtil;

import toothpick.Factory;
import toothpick.Scope;

import app.repository.PreferencesRepository;

public final class FiltersRepositoryImpl__Factory implements Factory<FiltersRepositoryImpl> {
  @Override
  public FiltersRepositoryImpl createInstance(Scope scope) {
    // The target scope is the caller's own scope, so each lookup below starts there and falls back
    // to its parent scopes.
    Scope targetScope = getTargetScope(scope);
    SCRequestFactory sCRequestFactory = targetScope.getInstance(SCRequestFactory.class);
    SCNetworkRequestManager sCNetworkRequestManager = targetScope.getInstance(SCNetworkRequestManager.class);
    SCFiltersMapper sCFiltersMapper = targetScope.getInstance(SCFiltersMapper.class);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    SCLocaleUtil sCLocaleUtil = targetScope.getInstance(SCLocaleUtil.class);
    SCDatabaseHelper sCDatabaseHelper = targetScope.getInstance(SCDatabaseHelper.class);
    // The arguments follow the constructor's parameter order; since all six types differ, a
    // mismatch here would fail to compile rather than mix up dependencies.
    FiltersRepositoryImpl filtersRepositoryImpl = new FiltersRepositoryImpl(sCRequestFactory, sCNetworkRequestManager, sCFiltersMapper, preferencesRepository, sCLocaleUtil, sCDatabaseHelper);
    return filtersRepositoryImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
    return false;
  }
}
