/*
 * Supplies Toothpick with the social-credential login use case. createInstance resolves nine
 * collaborators from the caller's scope (threading, Rx, session, user, tracking, config, mapping
 * and broadcasting) and passes them by position to the constructor, keeping no state between
 * calls.
 */
package com.stepstone.feature.login.interactor;

import com.stepstone.base.data.mapper.SCUserMapper;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import app.repository.ConfigRepository;
import app.repository.EventTrackingRepository;
import app.repository.UserRepository;
import com.stepstone.base.domain.service.SendBroadcastService;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLogUserInWithSocialCredentialUseCase__Factory implements Factory<SCLogUserInWithSocialCredentialUseCase> {
  public SCLogUserInWithSocialCredentialUseCase__Factory() {
  }

  public SCLogUserInWithSocialCredentialUseCase createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so the lookups run against the requesting scope.
    Scope targetScope = this.getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
    UserRepository userRepository = targetScope.getInstance(UserRepository.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    SCUserMapper userMapper = targetScope.getInstance(SCUserMapper.class);
    SendBroadcastService sendBroadcastService = targetScope.getInstance(SendBroadcastService.class);
    // Argument order follows this constructor's parameter list, which differs from the magic-link
    // use case: the session, repositories and mapper appear in another order.
    return new SCLogUserInWithSocialCredentialUseCase(threadExecutor, postExecutionThread, rxFactory, sessionUtil, userRepository, eventTrackingRepository, configRepository, userMapper, sendBroadcastService);
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With no scope annotation and no singleton flag, the use case is not held as a single shared
   * instance.
   */
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  public boolean hasScopeAnnotation() {
    return false;
  }
}
