/*
 * Builds a ConsolidatedCreateJobAlertViewModel for Toothpick by resolving seven dependencies from
 * a scope and passing them to the view model's constructor. createInstance first asks
 * getTargetScope which scope to resolve from, and here that is the scope it was called with. It
 * then fetches each dependency in turn. Every annotation flag returns false, so no instance is
 * cached and each request builds a new view model.
 */
package com.stepstone.feature.alerts.screen.create;

import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper;
import com.stepstone.base.domain.interactor.SCGetSearchCriteriaForAlertUseCase;
import com.stepstone.base.domain.interactor.alerts.GetDefaultAlertFrequencyUseCase;
import com.stepstone.feature.alerts.domain.interactor.CreateNewAlertUseCase;
import com.stepstone.feature.resultlist.domain.GetRecentSearchFiltersUseCase;
import com.stepstone.search.alerts.create.usecase.CreateJobAlertTrackingUseCase;

import toothpick.Factory;
import toothpick.Scope;

import app.screen.ScreenComponents;

public final class ConsolidatedCreateJobAlertViewModel__Factory implements Factory<ConsolidatedCreateJobAlertViewModel> {



        @Override
        public ConsolidatedCreateJobAlertViewModel createInstance(Scope scope) {
          // All seven lookups go through this one scope, so the scope or one of its parents must
          // hold a binding for each type, including ScreenComponents.
          Scope target_scope = getTargetScope(scope);
          SCGetSearchCriteriaForAlertUseCase param1 = target_scope.getInstance(SCGetSearchCriteriaForAlertUseCase.class);
          CreateNewAlertUseCase param2 = target_scope.getInstance(CreateNewAlertUseCase.class);
          GetDefaultAlertFrequencyUseCase param3 = target_scope.getInstance(GetDefaultAlertFrequencyUseCase.class);
          CreateJobAlertTrackingUseCase param4 = target_scope.getInstance(CreateJobAlertTrackingUseCase.class);
          GetRecentSearchFiltersUseCase param5 = target_scope.getInstance(GetRecentSearchFiltersUseCase.class);
          SCRecentSearchAlertFilterMapper param6 = target_scope.getInstance(SCRecentSearchAlertFilterMapper.class);
          ScreenComponents param7 = target_scope.getInstance(ScreenComponents.class);
          // The values are passed by position, so their order has to follow the constructor's
          // parameter list.
          return new ConsolidatedCreateJobAlertViewModel(param1, param2, param3, param4, param5, param6, param7);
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
        @Override
        public boolean hasSingletonAnnotation() {
          return false;
        }

    }
