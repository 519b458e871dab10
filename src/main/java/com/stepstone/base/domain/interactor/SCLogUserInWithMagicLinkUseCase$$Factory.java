/*
 * Toothpick factory that builds a new SCLogUserInWithMagicLinkUseCase each time an instance is
 * requested. Both annotation flags report false, so the instance is neither tied to a scope nor
 * kept as a singleton. The target scope is the one passed in.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.api.factory.SCUserApiFactory;
import com.stepstone.base.data.mapper.SCUserMapper;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import app.repository.EventTrackingRepository;
import com.stepstone.base.domain.repository.NonFatalEventRepository;
import com.stepstone.base.domain.repository.OAuthRepository;
import app.repository.PreferencesRepository;
import app.repository.UserRepository;
import com.stepstone.base.domain.service.SendBroadcastService;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLogUserInWithMagicLinkUseCase$$Factory implements Factory<SCLogUserInWithMagicLinkUseCase> {
    /**
     * False here means the factory does not keep one shared instance per scope.
     */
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
     * Resolves all thirteen constructor arguments from the target scope and casts each lookup to
     * its type. The arguments are passed by position, so any change to the constructor's parameter
     * list must be mirrored in this call.
     */
    @Override
    public SCLogUserInWithMagicLinkUseCase createInstance(Scope scope) {
        Scope scope2 = getTargetScope(scope);
        return new SCLogUserInWithMagicLinkUseCase( (ThreadExecutor) scope2.getInstance(ThreadExecutor.class),  (PostExecutionThread) scope2.getInstance(PostExecutionThread.class),  (SCRxFactory) scope2.getInstance(SCRxFactory.class),  (NonFatalEventRepository) scope2.getInstance(NonFatalEventRepository.class),  (SCSessionUtil) scope2.getInstance(SCSessionUtil.class),  (SCLocaleUtil) scope2.getInstance(SCLocaleUtil.class),  (PreferencesRepository) scope2.getInstance(PreferencesRepository.class),  (OAuthRepository) scope2.getInstance(OAuthRepository.class),  (UserRepository) scope2.getInstance(UserRepository.class),  (SendBroadcastService) scope2.getInstance(SendBroadcastService.class),  (SCUserMapper) scope2.getInstance(SCUserMapper.class),  (SCUserApiFactory) scope2.getInstance(SCUserApiFactory.class),  (EventTrackingRepository) scope2.getInstance(EventTrackingRepository.class));
    }
}
