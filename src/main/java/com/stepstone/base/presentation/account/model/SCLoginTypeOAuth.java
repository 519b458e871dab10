/*
 * Performs OAuth password login as one Single chain. The username and password are URI-encoded and
 * exchanged for tokens, and the access and refresh tokens are stored in the session. Next, user
 * info is fetched, combined through the mapper with the user's attachments (or with an empty list
 * when config disables attachments), and saved. After the schedulers transformer, the saved model
 * becomes a SUCCESS LoginResult2. Any failure along the way becomes an error LoginResult2 after
 * the session is cleared and a null user is saved, so the chain itself does not emit an error.
 */
package com.stepstone.base.presentation.account.model;

import com.stepstone.base.data.mapper.SCUserMapper;
import app.profile.model.Attachment;
import com.stepstone.base.domain.model.LoginResult2;
import com.stepstone.base.domain.model.OAuthTokens;
import app.model.SCUserInfoModel;
import com.stepstone.base.domain.model.UserInfoRequest;
import app.repository.ConfigRepository;
import com.stepstone.base.domain.repository.OAuthRepository;
import app.repository.UserRepository;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.SCUriUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.encryption.EncryptionException;
import com.stepstone.base.util.rx.SchedulersTransformer;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.inject.Inject;

/**
 * Unlike the basic strategy, this one stores tokens instead of the raw username and password, and
 * passes loginFlow on to the token request.
 */
public final class SCLoginTypeOAuth extends BaseAlertState {
    /**
     * Only read to decide whether attachments are fetched.
     */
    @Inject
    public ConfigRepository configRepository;
    @Inject
    public OAuthRepository oAuthRepository;
    @Inject
    public SCSessionUtil sessionUtil;
    @Inject
    public SchedulersTransformer uiSchedulersTransformer;
    @Inject
    public SCUriUtil uriUtil;
    @Inject
    public SCUserMapper userMapper;
    @Inject
    public UserRepository userRepository;

    public SCLoginTypeOAuth() {
        DependencyInjector.inject(this);
    }

    /**
     * Accessed from the flatMap functions, so the null check runs when the chain reaches that
     * step.
     */
    public final UserRepository getUserRepository() {
        UserRepository userRepository = this.userRepository;
        if (userRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userRepository");
        }
        return userRepository;
    }

    public final SCUserMapper getUserMapper() {
        SCUserMapper sCUserMapper = this.userMapper;
        if (sCUserMapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userMapper");
        }
        return sCUserMapper;
    }

    /**
     * Argument checks run eagerly. The rest is deferred to the Single, except the encoding and the
     * token-request call made while the chain is built.
     */
    @Override
    public Single<LoginResult2> login(String str, String str2, String str3) {
        Intrinsics.checkParameterIsNotNull(str, "username");
        Intrinsics.checkParameterIsNotNull(str2, "password");
        Intrinsics.checkParameterIsNotNull(str3, "loginFlow");
        return fetchTokens(str, str2, str3);
    }

    /**
     * synchronized only covers building the chain; the chained steps run later on subscription,
     * outside the lock.
     */
    private final synchronized Single<LoginResult2> fetchTokens(String str, String str2, String str3) {
        // Tokens are saved as a side effect before the user-info request. Because Consumer.accept
        // may throw, an EncryptionException here flows down to onErrorReturn.
        Single doOnSuccess = fetchTokens2(str, str2, str3).doOnSuccess(new Consumer<OAuthTokens>() {
            @Override
            public void accept(OAuthTokens oAuthTokens) throws Exception {
                saveSessionCredentials(oAuthTokens.getAccessToken(), oAuthTokens.getRefreshToken());
            }
        }).flatMap(new Function() {
            // The tokens themselves are not passed on; fetchUserInfo takes no arguments and runs
            // after they are saved.
            @Override
            public Object apply(Object oAuthTokens) {
                return getUserRepository().fetchUserInfo();
            }
        }).flatMap(new Function() {
            @Override
            public Object apply(Object userInfoRequest) {
                return createUserAttachments((UserInfoRequest) userInfoRequest);
            }
        }).doOnSuccess(new Consumer<SCUserInfoModel>() {
            // The user is saved before the transformer, so storage happens upstream of whatever
            // scheduling it applies.
            @Override
            public void accept(SCUserInfoModel userInfoModel) {
                saveUser(userInfoModel);
            }
        });
        SchedulersTransformer schedulersTransformer = this.uiSchedulersTransformer;
        if (schedulersTransformer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uiSchedulersTransformer");
        }
        // handleAuthenticationSuccess runs after the transformer and only wraps the model already
        // saved above.
        Single map = doOnSuccess.compose(schedulersTransformer.getSingleTransformer()).map(new Function() {
            @Override
            public Object apply(Object userInfoModel) {
                return handleAuthenticationSuccess((SCUserInfoModel) userInfoModel);
            }
        });
        // Last in the chain, so failures from every earlier step, including the saves and the
        // mapper, become an error result.
        Single<LoginResult2> onErrorReturn = map.onErrorReturn(new Function() {
            @Override
            public Object apply(Object throwable) {
                return buildErrorResult((Throwable) throwable);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(onErrorReturn, "fetchTokens(username, pa…rApiValidationModelError)");
        return onErrorReturn;
    }

    /**
     * Only username and password are encoded; loginFlow reaches the token request unchanged.
     */
    private final Single<OAuthTokens> fetchTokens2(String str, String str2, String str3) {
        SCUriUtil sCUriUtil = this.uriUtil;
        if (sCUriUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uriUtil");
        }
        String encode = sCUriUtil.encode(str);
        sCUriUtil = this.uriUtil;
        if (sCUriUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uriUtil");
        }
        String encode2 = sCUriUtil.encode(str2);
        OAuthRepository oAuthRepository = this.oAuthRepository;
        if (oAuthRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("oAuthRepository");
        }
        Intrinsics.checkExpressionValueIsNotNull(encode, "encodedUsername");
        Intrinsics.checkExpressionValueIsNotNull(encode2, "encodedPassword");
        return oAuthRepository.fetchTokens(encode, encode2, str3);
    }

    /**
     * The access token is written before the refresh token. If the first setter throws, the
     * refresh token is not written.
     */
    private final void saveSessionCredentials(String str, String str2) throws EncryptionException {
        SCSessionUtil sCSessionUtil = this.sessionUtil;
        if (sCSessionUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionUtil");
        }
        sCSessionUtil.setAccessToken(str);
        sCSessionUtil.setRefreshToken(str2);
    }

    /**
     * Clears username, password, access token and refresh token in that order. An
     * EncryptionException from one call skips those after it.
     */
    private final void clearSessionData() throws EncryptionException {
        SCSessionUtil sCSessionUtil = this.sessionUtil;
        if (sCSessionUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionUtil");
        }
        sCSessionUtil.clearUsername();
        sCSessionUtil = this.sessionUtil;
        if (sCSessionUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionUtil");
        }
        sCSessionUtil.clearPassword();
        sCSessionUtil.clearAccessToken();
        sCSessionUtil.clearRefreshToken();
    }

    private final LoginResult2 handleAuthenticationSuccess(SCUserInfoModel userInfoModel) {
        k.a.a.a("OAuth authentication successful, thread: %s", Thread.currentThread().toString());
        return new LoginResult2(userInfoModel, null, "SUCCESS");
    }

    /**
     * Maps the attachments together with the user-info request into the model that is saved next.
     * The final parameter lets the inner function capture it.
     */
    private final Single<SCUserInfoModel> createUserAttachments(final UserInfoRequest userInfoRequest) {
        Single map = fetchUserAttachments().map(new Function() {
            @Override
            public Object apply(Object attachments) {
                return getUserMapper().map(userInfoRequest, (List) attachments);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(map, "createUserAttachmentsSin…l, attachments)\n        }");
        return map;
    }

    private final Single<List<Attachment>> fetchUserAttachments() {
        ConfigRepository configRepository = this.configRepository;
        if (configRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("configRepository");
        }
        // Attachments are requested only when config enables them. Otherwise an empty list keeps
        // the mapper call the same shape.
        if (configRepository.isAttachmentsEnabled()) {
            UserRepository userRepository = this.userRepository;
            if (userRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userRepository");
            }
            return userRepository.getAttachments();
        }
        Single just = Single.just(CollectionsKt.emptyList());
        Intrinsics.checkExpressionValueIsNotNull(just, "Single.just(emptyList())");
        return just;
    }

    /**
     * Clears the stored username, password and tokens, swallowing EncryptionException, then saves
     * null as the user. The status is "AUTHENTICATION_ERROR" when isAuthenticationError matches
     * and "GENERAL_ERROR" otherwise.
     */
    private final LoginResult2 handleAuthenticationFailure(Throwable th) {
        try {
            clearSessionData();
        } catch (EncryptionException e) {
            k.a.a.a("Unable to clear oAuth authentication data: %s", e.toString());
        }
        UserRepository userRepository = this.userRepository;
        if (userRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userRepository");
        }
        userRepository.save((SCUserInfoModel) null);
        return isAuthenticationError(th) ? new LoginResult2(new SCUserInfoModel(), th, "AUTHENTICATION_ERROR") : new LoginResult2(new SCUserInfoModel(), th, "GENERAL_ERROR");
    }

    /**
     * Error handler for the chain in fetchTokens; cleanup and status choice happen in
     * handleAuthenticationFailure.
     */
    private final LoginResult2 buildErrorResult(Throwable th) {
        k.a.a.a("OAuth authentication error: %s thread: %s", th.getLocalizedMessage(), Thread.currentThread().toString());
        return handleAuthenticationFailure(th);
    }

    /**
     * Called from doOnSuccess, so an exception from save becomes an error result instead of
     * SUCCESS.
     */
    private final void saveUser(SCUserInfoModel userInfoModel) {
        UserRepository userRepository = this.userRepository;
        if (userRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userRepository");
        }
        userRepository.save(userInfoModel);
    }
}
