/*
 * Toothpick factory that builds SCListingLocalRepositoryImpl from four instances looked up in the
 * given scope. It resolves in that same scope and reports no scope or singleton annotation.
 * Nothing here caches the result, so each createInstance call produces a fresh repository.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.db.SCDatabaseHelper;
import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingLocalRepositoryImpl__Factory implements Factory<SCListingLocalRepositoryImpl> {

  @Override
  public SCListingLocalRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments follow the constructor order. SCDateProvider must be resolvable in the scope
    // because the constructor rejects null.
    SCListingLocalRepositoryImpl scListingLocalRepositoryImpl = new SCListingLocalRepositoryImpl(
        targetScope.getInstance(SCDatabaseHelper.class),
        targetScope.getInstance(PreferencesRepository.class),
        targetScope.getInstance(SCListingMapper.class),
        targetScope.getInstance(SCDateProvider.class)
    );
    return scListingLocalRepositoryImpl;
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
