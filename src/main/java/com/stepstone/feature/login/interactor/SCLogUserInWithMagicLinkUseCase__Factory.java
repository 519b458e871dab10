/*
 * Builds the magic-link login use case for Toothpick by resolving its fourteen collaborators from
 * the scope it is given and passing them to the constructor in one call. The factory keeps no
 * state, so each call to createInstance resolves every dependency again. The target scope is the
 * caller's own scope and no scope annotation is reported, so the instance is not tied to any
 * particular scope.
 */
package com.stepstone.feature.login.interactor;

import com.stepstone.base.data.mapper.SCUserMapper;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import app.repository.ConfigRepository;
import app.repository.EventTrackingRepository;
import com.stepstone.base.domain.repository.NonFatalEventTrackingRepository;
import com.stepstone.base.domain.repository.OAuthRepository;
import app.repository.PreferencesRepository;
import app.repository.UserRepository;
import com.stepstone.base.domain.service.SendBroadcastService;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLogUserInWithMagicLinkUseCase__Factory implements Factory<SCLogUserInWithMagicLinkUseCase> {
  public SCLogUserInWithMagicLinkUseCase__Factory() {
  }

  public SCLogUserInWithMagicLinkUseCase createInstance(Scope scope) {
    // Every lookup below goes through targetScope, which is the scope passed in, so Toothpick
    // resolves each binding from that scope or its parents.
    Scope targetScope = this.getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    NonFatalEventTrackingRepository nonFatalEventTrackingRepository = targetScope.getInstance(NonFatalEventTrackingRepository.class);
    SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
    SCLocaleUtil localeUtil = targetScope.getInstance(SCLocaleUtil.class);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    OAuthRepository oAuthRepository = targetScope.getInstance(OAuthRepository.class);
    UserRepository userRepository = targetScope.getInstance(UserRepository.class);
    SCUserMapper userMapper = targetScope.getInstance(SCUserMapper.class);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    SendBroadcastService sendBroadcastService = targetScope.getInstance(SendBroadcastService.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    SCAuthenticationFailureInterceptor authenticationFailureInterceptor = targetScope.getInstance(SCAuthenticationFailureInterceptor.class);
    // Arguments are passed by position in the constructor's parameter order, so any change to that
    // constructor's signature must be made here as well.
    return new SCLogUserInWithMagicLinkUseCase(threadExecutor, postExecutionThread, rxFactory, nonFatalEventTrackingRepository, sessionUtil, localeUtil, preferencesRepository, oAuthRepository, userRepository, userMapper, configRepository, sendBroadcastService, eventTrackingRepository, authenticationFailureInterceptor);
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With both flags false, Toothpick treats the use case as unscoped and does not keep one shared
   * instance of it.
   */
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  public boolean hasScopeAnnotation() {
    return false;
  }
}
