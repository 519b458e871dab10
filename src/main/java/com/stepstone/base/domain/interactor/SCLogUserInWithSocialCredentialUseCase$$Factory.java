/*
 * Toothpick factory that creates a new SCLogUserInWithSocialCredentialUseCase on each request. The
 * instance is not scoped and not a singleton, and the factory uses whatever scope it is given.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.api.factory.SCUserApiFactory;
import com.stepstone.base.data.mapper.SCUserMapper;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import app.repository.EventTrackingRepository;
import app.repository.UserRepository;
import com.stepstone.base.domain.service.SendBroadcastService;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLogUserInWithSocialCredentialUseCase$$Factory implements Factory<SCLogUserInWithSocialCredentialUseCase> {
    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    /**
     * Looks up the nine constructor dependencies from the target scope and passes them by
     * position, so this list must follow the constructor's parameter order.
     */
    @Override
    public SCLogUserInWithSocialCredentialUseCase createInstance(Scope scope) {
        Scope scope2 = getTargetScope(scope);
        return new SCLogUserInWithSocialCredentialUseCase(
                (ThreadExecutor) scope2.getInstance(ThreadExecutor.class), 
                (PostExecutionThread) scope2.getInstance(PostExecutionThread.class), 
                (SCRxFactory) scope2.getInstance(SCRxFactory.class), 
                (SCSessionUtil) scope2.getInstance(SCSessionUtil.class), 
                (UserRepository) scope2.getInstance(UserRepository.class), 
                (SendBroadcastService) scope2.getInstance(SendBroadcastService.class), 
                (SCUserMapper) scope2.getInstance(SCUserMapper.class), 
                (SCUserApiFactory) scope2.getInstance(SCUserApiFactory.class), 
                (EventTrackingRepository) scope2.getInstance(EventTrackingRepository.class));
    }
}
