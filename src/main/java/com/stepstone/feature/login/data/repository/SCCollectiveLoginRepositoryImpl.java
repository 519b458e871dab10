/*
 * Performs a social login and turns the result into a LoginResult. login builds a request from the
 * provider id and the token, runs it through the network request manager, and passes the response
 * to the validation mapper. Any error in that chain becomes an error code, which the same mapper
 * turns into a result. The class is annotated @Singleton, and all three collaborators are set once
 * in the constructor.
 */
package com.stepstone.feature.login.data.repository;

import com.stepstone.base.data.model.LoginResponse;
import com.stepstone.base.data.response.LoginResponseResult;
import com.stepstone.base.network.error.NetworkException;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.generic.NetworkResponse;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.request.LoginRequest;
import com.stepstone.base.presentation.collectivelogin.SocialLoginType;
import com.stepstone.feature.login.mapper.SCSocialUserValidationMapper;

import app.common.base.domain.login.model.LoginResult;
import app.common.base.domain.login.repository.LoginRepository;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Provides
 * - Sending a social-login request via a network request manager
 * - Collective login validation and mapping
 */
@Singleton
public final class SCCollectiveLoginRepositoryImpl implements LoginRepository {

    private final SCRequestFactory requestFactory;
    private final SCNetworkRequestManager requestManager;
    private final SCSocialUserValidationMapper socialUserValidationMapper;

    @Inject
    public SCCollectiveLoginRepositoryImpl(SCRequestFactory requestFactory, SCNetworkRequestManager requestManager,
            SCSocialUserValidationMapper socialUserValidationMapper) {
        this.requestManager = requestManager;
        this.requestFactory = requestFactory;
        this.socialUserValidationMapper = socialUserValidationMapper;
    }

    @Override
    public Single<LoginResult> login(SocialLoginType socialLoginType, String token) {
        // Single.fromCallable defers the request until subscription. In RxJava 2 a null return
        // from the callable becomes a NullPointerException, so that case reaches onErrorReturn as
        // a general error. onErrorReturn also catches failures from the casts and from
        // mapResponse, which means the returned Single emits a LoginResult instead of an error for
        // anything raised upstream of it.
        return Single.fromCallable(() -> {
                    LoginRequest loginRequest = requestFactory.createLoginRequest(
                            socialLoginType.getProviderId(),
                            token);
                    // The returned object is cast to LoginResponseResult, and the data is then
                    // cast to LoginResponse. If either cast fails, a ClassCastException is raised,
                    // which onErrorReturn maps to GENERAL_ERROR.
                    NetworkResponse loginResponse = (LoginResponseResult) requestManager.execute(loginRequest);
                    return (LoginResponse) loginResponse.getData();
                })
                .map(loginResponse -> socialUserValidationMapper.mapResponse(loginResponse, socialLoginType))
                .onErrorReturn(throwable -> socialUserValidationMapper.mapError(getErrorMessage(throwable), socialLoginType));
    }

    /**
     * Reduces any throwable to the string passed to mapError. A NetworkException with code "4004"
     * yields "4004". A NetworkException with code "500" yields "GENERAL_ERROR". Any other
     * throwable has no code, so it becomes "", which is not a collective login code, and also
     * yields "GENERAL_ERROR".
     */
    private String getErrorMessage(Throwable throwable) {
        NetworkException networkException = throwable instanceof NetworkException ? (NetworkException) throwable : null;
        String errorCode = networkException != null ? networkException.getErrorCode() : null;
        // Replaces a null code with an empty string so that the check below works on a non-null
        // value.
        errorCode = (errorCode == null) ? "" : errorCode;
        return !isCollectiveLoginError(errorCode) ? "GENERAL_ERROR" : errorCode;
    }

    // Only these backend codes are passed on to the mapper; any other error counts as a general one.
    private boolean isCollectiveLoginError(String code) {
        return (code != null && !code.isEmpty()) && (code.equals("4003") || code.equals("4004")
                || code.equals("4005"));
    }
}
