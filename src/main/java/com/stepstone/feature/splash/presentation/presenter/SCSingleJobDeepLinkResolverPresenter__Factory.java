/*
 * Creates a fresh SCSingleJobDeepLinkResolverPresenter each time Toothpick asks for one. It
 * gathers an error reporter, the job deep-link resolver and CID-emitting use cases, event
 * tracking, and the URI and session utilities from the requesting scope. The factory keeps no
 * state. getTargetScope returns the caller's scope unchanged and every annotation flag is false,
 * so nothing is cached and the presenter lives only as long as whatever holds it.
 */
package com.stepstone.feature.splash.presentation.presenter;

import com.stepstone.base.domain.interactor.UserEventEmitDeepLinkCidUseCase;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.SCUriUtil;
import com.stepstone.feature.splash.domain.interactor.SCJobDeepLinkActionResolverUseCase;

import app.repository.ErrorReporter;
import app.repository.EventTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSingleJobDeepLinkResolverPresenter__Factory implements Factory<SCSingleJobDeepLinkResolverPresenter> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public SCSingleJobDeepLinkResolverPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The ErrorReporter is held under the name nonFatalEventTrackingRepository and is a separate
    // dependency from the EventTrackingRepository fetched below.
    ErrorReporter nonFatalEventTrackingRepository = targetScope.getInstance(ErrorReporter.class);
    SCJobDeepLinkActionResolverUseCase jobDeepLinkActionResolverUseCase = targetScope.getInstance(SCJobDeepLinkActionResolverUseCase.class);
    UserEventEmitDeepLinkCidUseCase userEventEmitDeepLinkCidUseCase = targetScope.getInstance(UserEventEmitDeepLinkCidUseCase.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    SCUriUtil uriUtil = targetScope.getInstance(SCUriUtil.class);
    SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
    return new SCSingleJobDeepLinkResolverPresenter(nonFatalEventTrackingRepository, jobDeepLinkActionResolverUseCase, userEventEmitDeepLinkCidUseCase, eventTrackingRepository, uriUtil, sessionUtil);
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
  public boolean hasSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
    // There is no scope binding, so each injection calls createInstance again.
    return false;
  }
}
