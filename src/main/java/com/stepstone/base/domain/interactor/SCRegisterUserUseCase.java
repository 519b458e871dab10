/*
 * Registers a new user and stores the resulting session on the device. buildCompletable rejects
 * null params, then registerUser chains these steps: the repository registration call with the
 * mapped login type name, storing the token and secret, mapping the registration data and tokens
 * into a UserInfoRequest, saving the mapped user and login type, and sending the login broadcast.
 * If the request or any of these steps fails, session and credentials are cleared before the error
 * reaches the subscriber. The emitted value is dropped, so callers see only completion or failure.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.business.model.OAuthTokens;
import com.stepstone.base.business.model.RegistrationData;
import com.stepstone.base.business.model.UserInfoRequest;
import app.repository.UserRepository;
import com.stepstone.base.business.service.SendBroadcastService;
import com.stepstone.base.data.mapper.SCUserMapper;
import usecase.CompletableUseCase;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.SCSessionUtil.SessionMode;
import com.stepstone.base.util.encryption.EncryptionException;
import com.stepstone.base.util.rx.SCRxFactory;

import h.b.Completable;
import h.b.h0.Consumer;
import h.b.h0.Function;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCRegisterUserUseCase extends CompletableUseCase<SCRegisterUserUseCase.RegisterParams> {
    private final UserRepository userRepository;
    private final SCSessionUtil sessionUtil;
    private final SendBroadcastService sendBroadcastService;
    private final SCUserMapper userMapper;

    @Inject
    public SCRegisterUserUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            SCRxFactory rxFactory,
            UserRepository userRepository,
            SCSessionUtil sessionUtil,
            SendBroadcastService sendBroadcastService,
            SCUserMapper userMapper
    ) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.userRepository = userRepository;
        this.sessionUtil = sessionUtil;
        this.sendBroadcastService = sendBroadcastService;
        this.userMapper = userMapper;
    }

    @Override
    public Completable buildCompletable(RegisterParams params) {
        return params == null
                ? Completable.error(new IllegalArgumentException("Params must be provided"))
                : registerUser(params);
    }

    private Completable registerUser(final RegisterParams params) {
        return userRepository
                .registerUser(params.getUser(), getLoginTypeName(params.getLoginType()))
                .doOnSuccess(new Consumer<OAuthTokens>() {
                    @Override
                    public final void accept(OAuthTokens it) throws EncryptionException {
                        saveCredentials(it.getToken(), it.getSecret());
                    }
                })
                .map(new Function<OAuthTokens, UserInfoRequest>() {
                    @Override
                    public final UserInfoRequest apply(OAuthTokens it) {
                        return toUserModel(params.getUser(), it);
                    }
                })
                .doOnSuccess(new Consumer<UserInfoRequest>() {
                    @Override
                    public final void accept(UserInfoRequest it) {
                        storeUserAndLogin(it, params.getLoginType());
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        resetSession();
                    }
                })
                .ignoreElement();
    }

    /**
     * The user and login type are stored before the broadcast goes out, so receivers of the login
     * broadcast find them already saved.
     */
    private void storeUserAndLogin(UserInfoRequest user, SessionMode loginType) {
        saveUserSession(user, loginType);
        sendBroadcastService.sendLoginBroadcast();
    }

    /**
     * The request model is converted by the mapper into its stored data form before it is saved.
     */
    private void saveUserSession(UserInfoRequest userModel, SessionMode loginType) {
        userRepository.saveUser(userMapper.toUserData(userModel));
        sessionUtil.setLoginType(loginType);
    }

    private void resetSession() {
        endSession();
    }

    /**
     * Clears session first, then credentials; anything thrown, checked or not, is rethrown as is
     * through sneakyThrow, so this method needs no throws clause.
     */
    private void endSession() {
        try {
            sessionUtil.clearSession();
            sessionUtil.clearCredentials();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private UserInfoRequest toUserModel(RegistrationData user, OAuthTokens tokens) {
        return userMapper.toUserInfoRequest(user, tokens);
    }

    /**
     * The token is set before the secret; if setToken throws EncryptionException, the secret is
     * not written and the error flows to the doOnError step, which clears credentials.
     */
    private void saveCredentials(String token, String secret) throws EncryptionException {
        sessionUtil.setToken(token);
        sessionUtil.setSecret(secret);
    }

    /**
     * FACEBOOK and GOOGLE both map to "SOCIAL_LOGIN"; every other SessionMode value maps to
     * "STANDARD".
     */
    private String getLoginTypeName(SessionMode loginType) {
        switch (loginType) {
            case FACEBOOK:
            case GOOGLE:
                return "SOCIAL_LOGIN";
            default:
                return "STANDARD";
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged; the RuntimeException return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Immutable input holding the registration data and the session mode; either may be null,
     * which equals and hashCode handle.
     */
    public static final class RegisterParams {
        private final RegistrationData user;
        private final SessionMode loginType;

        public RegisterParams(RegistrationData user, SessionMode loginType) {
            this.user = user;
            this.loginType = loginType;
        }

        public final SessionMode getLoginType() {
            return loginType;
        }

        public final RegistrationData getUser() {
            return user;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (! (other instanceof RegisterParams))
                return false;
            RegisterParams params = (RegisterParams) other;
            return Intrinsics.areEqual(user, params.user) && Intrinsics.areEqual(loginType, params.loginType);
        }

        @Override
        public int hashCode() {
            RegistrationData currentUser = user;
            // The hash is the user's hash times 31 plus the mode's hash, with nulls counted as 0;
            // for example, a user hash of 2 and a mode hash of 5 give 67.
            int result = (currentUser != null ? currentUser.hashCode() : 0) * 31;
            SessionMode currentLoginType = loginType;
            return result + (currentLoginType != null ? currentLoginType.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Params(user=" + user + ", loginType=" + loginType + ")";
        }
    }
}
