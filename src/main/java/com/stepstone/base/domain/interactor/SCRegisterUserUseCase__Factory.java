/*
 * Produces SCRegisterUserUseCase for Toothpick with seven dependencies taken from the scope. These
 * are the executor, post-execution thread and Rx factory, plus the user repository, session
 * utility, broadcast service and user mapper.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import app.repository.UserRepository;
import com.stepstone.base.contract.service.SendBroadcastService;
import com.stepstone.base.data.mapper.SCUserMapper;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRegisterUserUseCase__Factory implements Factory<SCRegisterUserUseCase> {
  @Override
  public SCRegisterUserUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor paramThreadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread paramPostExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory paramSCRxFactory = targetScope.getInstance(SCRxFactory.class);
    UserRepository paramUserRepository = targetScope.getInstance(UserRepository.class);
    SCSessionUtil paramSCSessionUtil = targetScope.getInstance(SCSessionUtil.class);
    SendBroadcastService paramSendBroadcastService = targetScope.getInstance(SendBroadcastService.class);
    SCUserMapper paramSCUserMapper = targetScope.getInstance(SCUserMapper.class);
    // Each call resolves all seven dependencies again and returns a new instance; the factory
    // caches nothing.
    return new SCRegisterUserUseCase(paramThreadExecutor, paramPostExecutionThread, paramSCRxFactory, paramUserRepository, paramSCSessionUtil, paramSendBroadcastService, paramSCUserMapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both annotation checks return false, so this factory gives Toothpick no scoping or singleton
   * hint.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
