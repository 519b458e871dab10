/*
 * Completes a login for which a social provider has already supplied credentials, finishing as a
 * Completable with no value. createSocialLoginCompletable rejects a null credential or an empty
 * refresh token. It then stores the credential's tokens in SCSessionUtil, fetches the user, builds
 * a UserApi and starts a session typed by the credential's social provider. On success the login
 * is tracked and broadcast; on any error a social login error is tracked and both tokens are
 * cleared.
 */
package com.stepstone.base.domain.interactor;

import io.reactivex.Completable;
import io.reactivex.Single;

import com.stepstone.base.api.UserApi;
import com.stepstone.base.api.factory.SCUserApiFactory;
import com.stepstone.base.data.mapper.SCUserMapper;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.domain.interactor.base.UseCaseRunner;
import app.repository.EventTrackingRepository;
import app.repository.UserRepository;
import com.stepstone.base.domain.service.SendBroadcastService;
import com.stepstone.base.domain.model.SocialCredential;
import com.stepstone.base.domain.model.UserRequest;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import javax.inject.Inject;

public final class SCLogUserInWithSocialCredentialUseCase
        extends UseCaseRunner<SocialCredential> {

    private final SCSessionUtil sessionUtil;
    private final UserRepository userRepository;
    private final SendBroadcastService sendBroadcastService;
    private final SCUserMapper userMapper;
    private final SCUserApiFactory userApiFactory;
    private final EventTrackingRepository eventTracking;

    @Inject
    public SCLogUserInWithSocialCredentialUseCase(ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread,
                                                  SCRxFactory rxFactory,
                                                  SCSessionUtil sessionUtil,
                                                  UserRepository userRepository,
                                                  SendBroadcastService sendBroadcastService,
                                                  SCUserMapper userMapper,
                                                  SCUserApiFactory userApiFactory,
                                                  EventTrackingRepository eventTrackingRepository) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.sessionUtil = sessionUtil;
        this.userRepository = userRepository;
        this.sendBroadcastService = sendBroadcastService;
        this.userMapper = userMapper;
        this.userApiFactory = userApiFactory;
        this.eventTracking = eventTrackingRepository;
    }

    /**
     * Validation failures come back as error Completables, not thrown exceptions. Only the refresh
     * token is checked, so an empty access token still reaches saveTokens.
     */
    @Override
    public Completable createSocialLoginCompletable(SocialCredential params) {
        if (params == null) {
            return Completable.error(new IllegalArgumentException("'params' cannot be null."));
        }
        CharSequence refreshToken = params.getRefreshToken();
        if (refreshToken == null || refreshToken.length() == 0) {
            return Completable.error(new IllegalArgumentException("'refreshToken' should not be null"));
        } else {
            //noinspection unchecked
            return Single.just(params)
                    .doOnSuccess(credentials -> saveTokens(credentials.getAccessToken(), credentials.getRefreshToken()))
                    .flatMap(credentials -> userRepository.getUser())
                    .map(this::buildSocialRequest)
                    .doOnSuccess(userApi -> storeSession(userApi, params.getSocialProvider().getSessionType()))
                    .doOnSuccess(socialRequest -> {
                        eventTracking.trackLogin(socialRequest.getUserId());
                        sendBroadcastService.sendLoginBroadcast();
                    })
                    .doOnError(throwable -> {
                        eventTracking.trackSocialLoginError("error");
                        endSession();
                    })
                    .ignoreElement();
        }
    }

    private UserApi buildSocialRequest(UserRequest request) {
        return userApiFactory.createUserApi(userMapper.map(request));
    }

    private void saveTokens(String accessToken, String refreshToken) {
        sessionUtil.setAccessToken(accessToken);
        sessionUtil.setRefreshToken(refreshToken);
    }

    private void endSession() {
        sessionUtil.clearAccessToken();
        sessionUtil.clearRefreshToken();
    }

    /**
     * Unlike the magic-link flow, the session type is passed in, so this step does no preference
     * lookup that could fail.
     */
    private void storeSession(UserApi userApi, SCSessionUtil.SessionType sessionType) {
        sessionUtil.setUserApi(userApi);
        sessionUtil.startSession();
        sessionUtil.setSessionType(sessionType);
    }

}
