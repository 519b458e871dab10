/*
 * Builds the presenter for Toothpick. createInstance looks up each of the eight constructor
 * dependencies by class in the target scope, then calls the constructor with them in its declared
 * order. getTargetScope returns the scope it was given, so every lookup happens in the caller's
 * scope. Both annotation queries return false, which tells Toothpick that the presenter carries
 * neither a scope annotation nor a singleton-in-scope annotation.
 */
package com.stepstone.base.presentation.singlejobdeeplinkresolver.presenter;

import app.repository.EventTrackingRepository;
import com.stepstone.base.domain.interactor.SCFetchAndPersistListingUseCase;
import com.stepstone.base.domain.interactor.SCJobDeepLinkActionResolverUseCase;
import com.stepstone.base.domain.interactor.SCOneClickApplyResponseResolverUseCase;
import com.stepstone.base.util.SCUriUtil;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory;
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSingleJobDeepLinkResolverPresenter__Factory implements Factory<SCSingleJobDeepLinkResolverPresenter> {

  @Override
  public SCSingleJobDeepLinkResolverPresenter createInstance(Scope scope) {Scope toothPickTargetScope = getTargetScope(scope);
    // Each cast matches the class requested from the scope. The variables are numbered in the
    // constructor's parameter order, starting with the tracker manager and ending with SCUriUtil.
    SCTrackerManager param1 = (com.stepstone.base.util.analytics.SCTrackerManager) toothPickTargetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    SCNonFatalExceptionEventFactory param2 = (com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory) toothPickTargetScope.getInstance(com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory.class);
    SCJobDeepLinkActionResolverUseCase param3 = (com.stepstone.base.domain.interactor.SCJobDeepLinkActionResolverUseCase) toothPickTargetScope.getInstance(com.stepstone.base.domain.interactor.SCJobDeepLinkActionResolverUseCase.class);
    SCFetchAndPersistListingUseCase param4 = (com.stepstone.base.domain.interactor.SCFetchAndPersistListingUseCase) toothPickTargetScope.getInstance(com.stepstone.base.domain.interactor.SCFetchAndPersistListingUseCase.class);
    SCOneClickApplyResponseResolverUseCase param5 = (com.stepstone.base.domain.interactor.SCOneClickApplyResponseResolverUseCase) toothPickTargetScope.getInstance(com.stepstone.base.domain.interactor.SCOneClickApplyResponseResolverUseCase.class);
    SCEventFactory param6 = (com.stepstone.base.util.analytics.command.event.factory.SCEventFactory) toothPickTargetScope.getInstance(com.stepstone.base.util.analytics.command.event.factory.SCEventFactory.class);
    EventTrackingRepository param7 = (app.repository.EventTrackingRepository) toothPickTargetScope.getInstance(app.repository.EventTrackingRepository.class);
    SCUriUtil param8 = (com.stepstone.base.util.SCUriUtil) toothPickTargetScope.getInstance(com.stepstone.base.util.SCUriUtil.class);
    // The call is positional, so if the presenter constructor reorders its parameters, this call
    // must be reordered as well or types will mismatch.
    SCSingleJobDeepLinkResolverPresenter scSingleJobDeepLinkResolverPresenter = new SCSingleJobDeepLinkResolverPresenter(param1,param2,param3,param4,param5,param6,param7,param8);
    return scSingleJobDeepLinkResolverPresenter;
  }

  @Override
  public Scope getTargetScope(Scope scope) {return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {return false;
  }

}
