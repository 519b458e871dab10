/*
 * Implements SCCollectiveLoginRepository with two network calls: a social login and a user status
 * check by email. Each public method chains three callbacks. A Callable builds a request through
 * requestFactory, runs it with requestManager and returns the response data; the function given to
 * d converts that data into the result type; the function given to e converts a Throwable into a
 * result. Error conversion relies on ApiErrorException codes: social login keeps codes 4003 to
 * 4005 and otherwise reports GENERAL_ERROR, while the status check yields Forbidden only for 403.
 */
package com.stepstone.base.data.repository;

import b.b.d.f_2;
import b.b.s;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.data.mapper.SCSocialUserValidationMapper;
import com.stepstone.base.domain.model.SocialUserValidation;
import com.stepstone.base.domain.model.UserStatus;
import com.stepstone.base.domain.repository.SCCollectiveLoginRepository;
import com.stepstone.base.network.data.SocialLoginResponseData;
import com.stepstone.base.network.data.UserStatusResponseData;
import com.stepstone.base.network.error.ApiErrorException;
import com.stepstone.base.network.error.NetworkException;
import com.stepstone.base.network.error.ServerException;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.request.SocialLoginRequest;
import com.stepstone.base.network.request.UserStatusRequest;
import com.stepstone.base.network.response.SocialLoginResponse;
import com.stepstone.base.network.response.UserStatusResponse;
import com.stepstone.base.presentation.collectivelogin.SocialLoginType;

import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The three collaborators are set once by the constructor and only read afterwards, through the
 * static accessors at the bottom.
 */
@Singleton
public final class SCCollectiveLoginRepositoryImpl implements SCCollectiveLoginRepository {
    private final SCRequestFactory requestFactory;
    private final SCNetworkRequestManager requestManager;
    private final SCSocialUserValidationMapper socialUserValidationMapper;

    /**
     * The provider of socialLoginType and the token go into the request; the same type is also
     * copied into every result, whether it is built from a response or from an error.
     */
    @Override
    public s<SocialUserValidation> loginWithSocialType(final SocialLoginType socialLoginType, final String token) {
        s single = s.b(new Callable() {

            @Override
            public Object call() throws NetworkException, ServerException {
                return fetchLoginResponse();
            }

            // Builds a SocialLoginRequest, executes it and returns only its data; the cast assumes
            // execute answers this request with a SocialLoginResponse, otherwise a
            // ClassCastException is thrown.
            public final SocialLoginResponseData fetchLoginResponse() throws NetworkException, ServerException {
                SocialLoginRequest request = SCCollectiveLoginRepositoryImpl.
                        getRequestFactory(SCCollectiveLoginRepositoryImpl.this).
                        createSocialLoginRequest(socialLoginType.getProvider(), token);

                SocialLoginResponse response = (SocialLoginResponse) SCCollectiveLoginRepositoryImpl.
                        getRequestManager(SCCollectiveLoginRepositoryImpl.this).
                        execute(request);

                return response.getData();
            }
        }).d(new f_2() {
            @Override
            public Object apply(Object o) {
                return mapLoginResponse((SocialLoginResponseData) o);
            }

            // Turns the response data into a SocialUserValidation carrying every user field and
            // the server's status.
            public final SocialUserValidation mapLoginResponse(SocialLoginResponseData loginResponse) {
                return SCCollectiveLoginRepositoryImpl.
                        getSocialUserValidationMapper(SCCollectiveLoginRepositoryImpl.this).
                        fromSocialLoginResponse(loginResponse, socialLoginType);
            }
        }).e(new f_2() {
            @Override
            public Object apply(Object o) {
                return mapLoginError((Throwable) o);
            }

            // Turns a Throwable into a SocialUserValidation with empty user fields and a filtered
            // code: an ApiErrorException with code 4004 yields 4004, while code 500 or a
            // NetworkException yields GENERAL_ERROR.
            public final SocialUserValidation mapLoginError(Throwable throwable) {
                return SCCollectiveLoginRepositoryImpl.
                        getSocialUserValidationMapper(SCCollectiveLoginRepositoryImpl.this).
                        fromSocialError(SCCollectiveLoginRepositoryImpl.
                                getErrorCode(SCCollectiveLoginRepositoryImpl.this,
                                        throwable), socialLoginType);
            }
        });

        return single;
    }

    /**
     * Asks the server for the status of an account by email and converts the answer into a
     * UserStatus; the callbacks mirror loginWithSocialType.
     */
    @Override
    public s<UserStatus> checkUserStatus(final String email) {
        s single = s.b(new Callable() {

            @Override
            public Object call() throws NetworkException, ServerException {
                return fetchUserStatus();
            }

            // Builds a UserStatusRequest for the email, executes it and returns its data; the cast
            // assumes a UserStatusResponse comes back.
            public final UserStatusResponseData fetchUserStatus() throws NetworkException, ServerException {
                UserStatusRequest request = SCCollectiveLoginRepositoryImpl.
                        getRequestFactory(SCCollectiveLoginRepositoryImpl.this).
                        createUserStatusRequest(email);

                UserStatusResponse response = (UserStatusResponse) SCCollectiveLoginRepositoryImpl.
                        getRequestManager(SCCollectiveLoginRepositoryImpl.this).
                        execute(request);

                return response.getData();
            }
        }).d(new f_2() {
            @Override
            public Object apply(Object o) {
                return mapUserStatusResponse((UserStatusResponseData) o);
            }

            // The status must not be null, because toUserStatus calls hashCode on it.
            public final UserStatus mapUserStatusResponse(UserStatusResponseData userStatusResponseData) {
                return SCCollectiveLoginRepositoryImpl.
                        mapUserStatusCode(SCCollectiveLoginRepositoryImpl.this,
                                userStatusResponseData.getStatus());
            }
        }).e(new f_2() {
            @Override
            public Object apply(Object o) {
                return mapUserStatusFailure((Throwable) o);
            }

            public final UserStatus mapUserStatusFailure(Throwable throwable) {
                return SCCollectiveLoginRepositoryImpl.
                        mapUserStatusError(SCCollectiveLoginRepositoryImpl.this,
                                throwable);
            }
        });

        return single;
    }

    /**
     * Reduces any Throwable to a string code, and only an ApiErrorException supplies one; any
     * other throwable, or a null code, becomes empty and then fails the known-code check, so a
     * NetworkException ends as GENERAL_ERROR.
     */
    private final String extractErrorCode(Throwable throwable) {
        ApiErrorException apiException = throwable instanceof ApiErrorException ? (ApiErrorException) throwable : null;

        String result;

        if (apiException != null) {
            result = apiException.getErrorCode();
        } else {
            result = null;
        }

        // Empty instead of null, so isKnownSocialError receives a string from here on.
        if (result == null) {
            result = "";
        }

        // only the known social login error codes are passed on
        return this.isKnownSocialError(result) ? result : "GENERAL_ERROR";
    }

    /**
     * True only for exactly 4003, 4004 or 4005; null, empty and values such as 403 or ' 4003' are
     * false, since nothing is trimmed.
     */
    private final boolean isKnownSocialError(String errorCode) {
        return errorCode != null && errorCode.length() != 0
                && (Intrinsics.areEqual(errorCode, "4003") || Intrinsics.areEqual(errorCode, "4004")
                || Intrinsics.areEqual(errorCode, "4005"));
    }

    /**
     * Maps the three known status names to their UserStatus singletons; anything else, including a
     * different case such as user_exists, gives Unknown.
     */
    private final UserStatus toUserStatus(String status) {
        // switch on the hash codes of the known status names
        switch (status.hashCode()) {
            case -59099312:
                // The equals check is needed because different strings can share a hash code; a
                // mismatch breaks out to the Unknown fallback.
                if (!status.equals("USER_EXISTS")) {
                    break;
                }

                return UserStatus.Exists.INSTANCE;
            case 1187491423:
                if (!status.equals("USER_INACTIVE")) {
                    break;
                }

                return UserStatus.Inactive.INSTANCE;
            case 1935871068:
                if (!status.equals("USER_NOT_EXISTS")) {
                    break;
                }

                return UserStatus.NotExists.INSTANCE;
        }

        return UserStatus.Unknown.INSTANCE;
    }

    /**
     * Only an ApiErrorException whose code is exactly 403 gives Forbidden; other codes, null codes
     * and other throwables give Unknown, the same value as an unrecognized status string.
     */
    private final UserStatus toUserStatusError(Throwable throwable) {
        ApiErrorException apiException = throwable instanceof ApiErrorException ? (ApiErrorException) throwable : null;

        String errorCode;

        if (apiException != null) {
            errorCode = apiException.getErrorCode();
        } else {
            errorCode = null;
        }

        return this.isForbiddenCode(errorCode != null ? errorCode : "") ? UserStatus.Forbidden.INSTANCE : UserStatus.Unknown.INSTANCE;
    }

    /**
     * Null and empty are ruled out first, then the code must equal 403 exactly, so 4030 or ' 403'
     * are false.
     */
    private final boolean isForbiddenCode(String errorCode) {
        return errorCode != null && errorCode.length() != 0 && Intrinsics.areEqual(errorCode, "403");
    }

    /**
     * Injected by the Toothpick factory, which supplies the arguments in this order.
     */
    @Inject
    public SCCollectiveLoginRepositoryImpl(SCRequestFactory requestFactory,
                                           SCNetworkRequestManager requestManager,
                                           SCSocialUserValidationMapper socialUserValidationMapper) {
        this.requestFactory = requestFactory;
        this.requestManager = requestManager;
        this.socialUserValidationMapper = socialUserValidationMapper;

    }

    /**
     * Static helpers the callbacks in the public methods use to reach this repository's private
     * methods and fields; each one forwards to the given instance unchanged.
     */
    public static final UserStatus mapUserStatusCode(SCCollectiveLoginRepositoryImpl repository, String status) {
        return repository.toUserStatus(status);
    }

    public static final SCRequestFactory getRequestFactory(SCCollectiveLoginRepositoryImpl repository) {
        return repository.requestFactory;
    }

    public static final String getErrorCode(SCCollectiveLoginRepositoryImpl repository, Throwable throwable) {
        return repository.extractErrorCode(throwable);
    }

    public static final UserStatus mapUserStatusError(SCCollectiveLoginRepositoryImpl repository, Throwable throwable) {
        return repository.toUserStatusError(throwable);
    }

    public static final SCNetworkRequestManager getRequestManager(SCCollectiveLoginRepositoryImpl repository) {
        return repository.requestManager;
    }

    public static final SCSocialUserValidationMapper getSocialUserValidationMapper(SCCollectiveLoginRepositoryImpl repository) {
        return repository.socialUserValidationMapper;
    }
}
