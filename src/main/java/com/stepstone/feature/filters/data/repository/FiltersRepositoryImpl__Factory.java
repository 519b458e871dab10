/*
 * Builds FiltersRepositoryImpl for Toothpick from six dependencies resolved in the requesting
 * scope: request factory, network request manager, filters mapper, preferences, locale helper and
 * database helper. createInstance picks its scope through getTargetScope, which returns the
 * caller's scope unchanged. It then resolves each dependency and calls the constructor. All
 * annotation flags are false, so the repository is unscoped and a new one is made on each request.
 */
package com.stepstone.feature.filters.data.repository;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.feature.filters.presentation.mapper.SCFiltersMapper;

import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class FiltersRepositoryImpl__Factory implements Factory<FiltersRepositoryImpl> {



        @Override
        public FiltersRepositoryImpl createInstance(Scope scope) {
          // The caller's scope is used as is, so the bindings for all six types must be reachable
          // from it or its parents.
          Scope target_scope = getTargetScope(scope);
          SCRequestFactory param1 = target_scope.getInstance(SCRequestFactory.class);
          SCNetworkRequestManager param2 = target_scope.getInstance(SCNetworkRequestManager.class);
          SCFiltersMapper param3 = target_scope.getInstance(SCFiltersMapper.class);
          PreferencesRepository param4 = target_scope.getInstance(PreferencesRepository.class);
          SCLocaleUtil param5 = target_scope.getInstance(SCLocaleUtil.class);
          SCDatabaseHelper param6 = target_scope.getInstance(SCDatabaseHelper.class);
          // The arguments are positional and must stay in the constructor's parameter order.
          return new FiltersRepositoryImpl(param1, param2, param3, param4, param5, param6);
        }
        @Override public Scope getTargetScope(Scope scope) {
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
        /**
         * Returning false means no single repository is shared: two lookups produce two separate
         * instances.
         */
        @Override
        public boolean hasSingletonAnnotation() {
          return false;
        }

    }
