/*
 * Builds an SCSendJobApplicationPresenter for Toothpick by pulling the presenter's five
 * collaborators from the scope and passing them to its constructor. getTargetScope returns the
 * scope it is given, so the lookups happen in the caller's scope. Both annotation checks return
 * false, and createInstance constructs a new presenter on every call.
 */
package com.stepstone.base.presentation.sendjobapplication.presenter;

import com.stepstone.base.core.common.os.SCDateProvider;
import app.repository.PreferencesRepository;
import com.stepstone.base.domain.interactor.SCMarkListingAsOutdatedUseCase;
import com.stepstone.base.domain.interactor.SCSendJobApplicationUseCase;
import com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSendJobApplicationPresenter$$Factory implements Factory<SCSendJobApplicationPresenter> {
    /**
     * The instances are fetched in the constructor's parameter order, so any change to that
     * constructor's signature must be repeated here.
     */
    @Override public SCSendJobApplicationPresenter createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);
      SCSendJobApplicationUseCase sendJobApplicationUseCase = targetScope.getInstance(SCSendJobApplicationUseCase.class);
      SCMarkListingAsOutdatedUseCase markListingAsOutdatedUseCase = targetScope.getInstance(SCMarkListingAsOutdatedUseCase.class);
      SCUpdateListingApplyStatusUseCase updateListingApplyStatusUseCase = targetScope.getInstance(SCUpdateListingApplyStatusUseCase.class);
      PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
      SCDateProvider dateProvider = targetScope.getInstance(SCDateProvider.class);
      return new SCSendJobApplicationPresenter(sendJobApplicationUseCase, markListingAsOutdatedUseCase, updateListingApplyStatusUseCase, preferencesRepository, dateProvider);
    }

    @Override public boolean hasScopeAnnotation() {
      return false;
    }

    @Override public boolean hasProvidesSingletonInScopeAnnotation() {
      return false;
    }

    @Override public Scope getTargetScope(Scope scope) {
      return scope;
    }
  }
