/*
 * Logs a user in from a magic-link Uri and reports whether the login happened or the link was
 * ignored. createLoginSingle checks the link in a fixed order: a token is present, no session is
 * active, and the host is allowed. For the first check that fails, it records a non-fatal event
 * and returns IGNORED. A link that passes is exchanged for tokens through the OAuth repository,
 * and the tokens go into the shared SCSessionUtil. The user is then fetched and turned into a
 * UserApi, and the session is started with a type read from preferences. Success is tracked and
 * broadcast; any error in the chain is tracked and the stored tokens are cleared.
 */
package com.stepstone.base.domain.interactor;

import android.net.Uri;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import com.stepstone.base.api.UserApi;
import com.stepstone.base.api.factory.SCUserApiFactory;
import com.stepstone.base.core.common.util.UriUtil;
import com.stepstone.base.data.mapper.SCUserMapper;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import usecase.SingleUseCase;
import app.repository.EventTrackingRepository;
import com.stepstone.base.domain.repository.NonFatalEventRepository;
import com.stepstone.base.domain.repository.OAuthRepository;
import app.repository.PreferencesRepository;
import app.repository.UserRepository;
import com.stepstone.base.domain.service.SendBroadcastService;
import com.stepstone.base.domain.model.UserRequest;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import javax.inject.Inject;

public final class SCLogUserInWithMagicLinkUseCase
        extends SingleUseCase<SCLogUserInWithMagicLinkUseCase.LoginStatus, Uri> {

    /**
     * LOGGED_IN is emitted only after the whole chain succeeds. IGNORED means a check rejected the
     * link before any session state was written.
     */
    public enum LoginStatus {
        LOGGED_IN, IGNORED
    }

    /**
     * Companion has no members, and its private constructor leaves this field as its only
     * instance.
     */
    public static final Companion Companion = new Companion();

    private final OAuthRepository oAuthRepository;
    private final NonFatalEventRepository nonFatalEventTracking;
    private final EventTrackingRepository eventTrackingRepository;
    private final UserRepository userRepository;
    private final SCUserMapper userMapper;
    private final SCUserApiFactory userApiFactory;
    private final PreferencesRepository preferences;
    private final SCSessionUtil sessionUtil;
    private final SCLocaleUtil localeUtil;
    private final SendBroadcastService sendBroadcastService;

    @Inject
    public SCLogUserInWithMagicLinkUseCase(ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread,
                                           SCRxFactory rxFactory,
                                           NonFatalEventRepository nonFatalEventTrackingRepository,
                                           SCSessionUtil sessionUtil,
                                           SCLocaleUtil localeUtil,
                                           PreferencesRepository preferencesRepository,
                                           OAuthRepository oAuthRepository,
                                           UserRepository userRepository,
                                           SendBroadcastService sendBroadcastService,
                                           SCUserMapper userMapper,
                                           SCUserApiFactory userApiFactory,
                                           EventTrackingRepository eventTrackingRepository) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.nonFatalEventTracking = nonFatalEventTrackingRepository;
        this.sessionUtil = sessionUtil;
        this.localeUtil = localeUtil;
        this.preferences = preferencesRepository;
        this.oAuthRepository = oAuthRepository;
        this.userRepository = userRepository;
        this.sendBroadcastService = sendBroadcastService;
        this.userMapper = userMapper;
        this.userApiFactory = userApiFactory;
        this.eventTrackingRepository = eventTrackingRepository;
    }

    /**
     * The checks run in order, so a link without a token is reported as tokenless even when the
     * user is already logged in. The host is checked only for a logged-out user. Errors, including
     * a null Uri, reach the caller through the returned Single instead of being thrown.
     */
    @Override
    public Single<LoginStatus> createLoginSingle(Uri params) {
        if (params == null) {
            return Single.error(new IllegalArgumentException("'params' cannot be null."));
        }

        if (!UriUtil.hasQueryParameter(params, "token")) {
            nonFatalEventTracking.trackMagicLinkWithoutToken();
            return Single.just(LoginStatus.IGNORED);
        }

        if (sessionUtil.isLoggedIn()) {
            nonFatalEventTracking.trackMagicLinkWhileLoggedIn();
            return Single.just(LoginStatus.IGNORED);
        }

        if (!isAllowedHost(params)) {
            nonFatalEventTracking.trackMagicLinkWithInvalidHost();
            return Single.just(LoginStatus.IGNORED);
        }
        //noinspection ConstantConditions
        return oAuthRepository.authenticate(UriUtil.getQueryParameter(params, "token"))
                .doOnSuccess(tokens -> saveTokens(tokens.getAccessToken(), tokens.getRefreshToken()))
                .flatMap(tokens -> userRepository.getUser())
                .map(this::buildLoginRequest)
                .doOnSuccess(this::storeSession)
                .doOnSuccess(userApi -> {
                    eventTrackingRepository.trackLogin(userApi.getUserId());
                    sendBroadcastService.sendLoginBroadcast();
                })
                .map(LoggedInMapper.INSTANCE)
                .doOnError(throwable -> {
                    eventTrackingRepository.trackMagicLinkLoginError();
                    endSession();
                });
    }

    /**
     * Maps the fetched user request through the mapper and builds the UserApi that storeSession
     * later hands to the session.
     */
    private UserApi buildLoginRequest(UserRequest request) {
        return userApiFactory.createUserApi(userMapper.map(request));
    }

    private void saveTokens(String accessToken, String refreshToken) {
        sessionUtil.setAccessToken(accessToken);
        sessionUtil.setRefreshToken(refreshToken);
    }

    /**
     * Undoes saveTokens only; the user object and session type set in storeSession are left as
     * they are.
     */
    private void endSession() {
        sessionUtil.clearAccessToken();
        sessionUtil.clearRefreshToken();
    }

    /**
     * The session type comes from a stored preference name. Enum.valueOf throws if that name
     * matches no SessionType constant, which fails the stream before the user and session are
     * set.
     */
    private void storeSession(UserApi userApi) {
        SCSessionUtil.SessionType sessionType = Enum.valueOf(SCSessionUtil.SessionType.class, preferences.getSessionType());
        sessionUtil.setUserApi(userApi);
        sessionUtil.startSession();
        sessionUtil.setSessionType(sessionType);
    }

    /**
     * For example, host "m.site.de" splits into the labels m, site and de, so it passes when the
     * configured domain is "site". The domain must equal a whole label, not a substring, and a
     * null host is treated as empty text.
     */
    private boolean isAllowedHost(Uri uri) {
        String host = uri.getHost();
        // only checked for locales that require it: the link's host is matched against the configured domain
        return !localeUtil.shouldCheckHost()
                || java.util.Arrays.asList((host == null ? "" : host).split("\\.")).contains(preferences.getDomain());
    }

    /**
     * Enum singleton used as the final map step: whatever UserApi arrives, the result is
     * LOGGED_IN.
     */
    private enum LoggedInMapper implements Function<UserApi, LoginStatus> {
        INSTANCE;

        @Override
        public LoginStatus apply(UserApi userApi) {
            return LoginStatus.LOGGED_IN;
        }
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
