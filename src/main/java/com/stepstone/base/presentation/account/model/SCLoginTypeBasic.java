/*
 * Performs username and password login by storing the credentials in the session and then running
 * a basic-authentication network request inside a Single. On success the response user data is
 * mapped, saved to the user repository and wrapped as a SUCCESS LoginResult2. On any error inside
 * the chain, the stored credentials are overwritten with empty strings and an error LoginResult2
 * is emitted instead, so the returned Single does not fail from those stages. Dependencies are
 * filled in during construction, and each access null-checks the field and throws
 * UninitializedPropertyAccessException if it was never set.
 */
package com.stepstone.base.presentation.account.model;

import com.stepstone.base.api.UserInfoResponse;
import com.stepstone.base.data.mapper.SCUserMapper;
import com.stepstone.base.domain.model.LoginResult2;
import app.model.SCUserInfoModel;
import app.repository.UserRepository;
import com.stepstone.base.network.error.NetworkException;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.response.AuthenticateBasicResponse;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.encryption.EncryptionException;
import com.stepstone.base.util.rx.SchedulersTransformer;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * A login strategy built on BaseAlertState; login overrides its method with the
 * basic-authentication flow.
 */
public final class SCLoginTypeBasic extends BaseAlertState {
    /**
     * Public and non-final so SCLoginTypeBasic__MemberInjector can assign it directly after
     * construction.
     */
    @Inject
    public SCRequestFactory requestFactory;
    @Inject
    public SCNetworkRequestManager requestManager;
    @Inject
    public SCSessionUtil sessionUtil;
    @Inject
    public SchedulersTransformer uiSchedulersTransformer;
    @Inject
    public SCUserMapper userMapper;
    @Inject
    public UserRepository userRepository;

    public SCLoginTypeBasic() {
        // When the object is created through SCLoginTypeBasic__Factory, the member injector
        // assigns the fields again after this call.
        DependencyInjector.inject(this);
    }

    /**
     * Used inside the request callable, so the null check happens at subscription time, not when
     * login is called.
     */
    public final SCNetworkRequestManager getRequestManager() {
        SCNetworkRequestManager sCNetworkRequestManager = this.requestManager;
        if (sCNetworkRequestManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("requestManager");
        }
        return sCNetworkRequestManager;
    }

    public final SCRequestFactory getRequestFactory() {
        SCRequestFactory sCRequestFactory = this.requestFactory;
        if (sCRequestFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("requestFactory");
        }
        return sCRequestFactory;
    }

    @Override
    public Single<LoginResult2> login(String str, String str2, String str3) {
        Intrinsics.checkParameterIsNotNull(str, "username");
        Intrinsics.checkParameterIsNotNull(str2, "password");
        Intrinsics.checkParameterIsNotNull(str3, "loginFlow");
        // Credentials are written synchronously when login is called, before the Single exists.
        // They are therefore stored even if the returned Single is never subscribed.
        try {
            storeCredentials(str, str2);
        } catch (EncryptionException e) {
            // An EncryptionException leaves login as a thrown exception, not as an error in the
            // Single, so onError below never sees it.
            throw sneakyThrow(e);
        }
        // fromCallable defers the request until subscription, and each new subscription runs it
        // again.
        Single fromCallable = Single.fromCallable(new Callable() {
            @Override
            public final AuthenticateBasicResponse call() throws NetworkException {
                return getRequestManager().execute(getRequestFactory().createAuthenticateBasicRequest());
            }
        });
        SchedulersTransformer schedulersTransformer = this.uiSchedulersTransformer;
        if (schedulersTransformer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uiSchedulersTransformer");
        }
        // map and onErrorReturn are chained after the transformer, so onSuccess and onError run
        // wherever the transformer delivers results.
        Single transform = fromCallable.compose(schedulersTransformer.getSingleTransformer());
        transform = transform.map(new Function() {
            @Override
            public Object apply(Object response) {
                return onSuccess((AuthenticateBasicResponse) response);
            }
        });
        // Placed last, this turns any failure from the request, the transformer or onSuccess
        // (mapping or saving) into an error LoginResult2.
        transform = transform.onErrorReturn(new Function() {
            @Override
            public Object apply(Object throwable) {
                return onError((Throwable) throwable);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(transform, "Single.fromCallable { re…rrorReturn(this::onError)");
        return transform;
    }

    private final void storeCredentials(String str, String str2) throws EncryptionException {
        SCSessionUtil sCSessionUtil = this.sessionUtil;
        if (sCSessionUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionUtil");
        }
        sCSessionUtil.setUsername(str);
        sCSessionUtil = this.sessionUtil;
        if (sCSessionUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionUtil");
        }
        sCSessionUtil.setPassword(str2);
    }

    /**
     * Overwrites both values with empty strings. An EncryptionException from the first setter
     * skips the second and propagates to onError.
     */
    private final void clearSessionData() throws EncryptionException {
        SCSessionUtil sCSessionUtil = this.sessionUtil;
        if (sCSessionUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionUtil");
        }
        sCSessionUtil.setUsername("");
        sCSessionUtil = this.sessionUtil;
        if (sCSessionUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionUtil");
        }
        sCSessionUtil.setPassword("");
    }

    /**
     * Runs on the success path of login's chain. Any exception it throws is caught by the
     * onErrorReturn that follows it.
     */
    public final LoginResult2 onSuccess(AuthenticateBasicResponse authenticateBasicResponse) {
        Intrinsics.checkParameterIsNotNull(authenticateBasicResponse, "response");
        k.a.a.a("Basic authentication successful, thread: %s", Thread.currentThread().toString());
        // The response user data is wrapped, passed through the mapper twice to reach a
        // SCUserInfoModel, and saved before the result is built. The result carries that same model
        // with status "SUCCESS".
        UserInfoResponse userInfoResponse = new UserInfoResponse(authenticateBasicResponse.getUserData());
        SCUserMapper sCUserMapper = this.userMapper;
        if (sCUserMapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userMapper");
        }
        sCUserMapper = this.userMapper;
        if (sCUserMapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userMapper");
        }
        SCUserInfoModel sCUserInfoModel = sCUserMapper.map(sCUserMapper.map(userInfoResponse));
        UserRepository userRepository = this.userRepository;
        if (userRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userRepository");
        }
        userRepository.save(sCUserInfoModel);
        return new LoginResult2(sCUserInfoModel, null, "SUCCESS");
    }

    /**
     * The session reset is attempted first. An EncryptionException there is swallowed, so an error
     * result is still returned.
     */
    public final LoginResult2 onError(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "throwable");
        k.a.a.a("Basic authentication error: %s thread: %s", th.getLocalizedMessage(), Thread.currentThread().toString());
        try {
            clearSessionData();
        } catch (EncryptionException e) {
            k.a.a.a("Unable to clear oAuth authentication data: %s", e.toString());
        }
        // The status is "AUTHENTICATION_ERROR" when isAuthenticationError matches and
        // "GENERAL_ERROR" otherwise. Both carry an empty SCUserInfoModel and the original throwable.
        return isAuthenticationError(th) ? new LoginResult2(new SCUserInfoModel(), th, "AUTHENTICATION_ERROR") : new LoginResult2(new SCUserInfoModel(), th, "GENERAL_ERROR");
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original EncryptionException object
        // propagates unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(e), so the compiler sees that branch end.
        throw (T) throwable;
    }
}
