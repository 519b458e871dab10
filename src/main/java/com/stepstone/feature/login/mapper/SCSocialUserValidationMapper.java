/*
 * Turns social login outcomes into SocialLoginResult values. mapResponse copies the user fields,
 * access token, picture URL and status from a LoginResponse. mapError fills the same result with
 * empty strings and puts the error in the status slot. Both methods attach the login type
 * unchanged, throw if either argument is null, and read no state.
 */
package com.stepstone.feature.login.mapper;

import com.stepstone.base.api.model.LoginResponse;
import com.stepstone.base.presentation.collectivelogin.SocialLoginType;

import core.auth.login.social.domain.model.SocialLoginResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Singleton;

@Singleton
public final class SCSocialUserValidationMapper {

    static {
        new Companion(null);
    }

    /**
     * Maps a social login response to the validation result for the given login type.
     */
    public final SocialLoginResult mapResponse(LoginResponse socialLoginResponse, SocialLoginType socialLoginType) {
        Intrinsics.checkParameterIsNotNull(socialLoginResponse, "socialLoginResponse");
        Intrinsics.checkParameterIsNotNull(socialLoginType, "socialLoginType");
        // The field order is id, email, first name, last name, access token, picture URL, status,
        // then login type.
        return new SocialLoginResult(socialLoginResponse.getId(), socialLoginResponse.getEmail(), socialLoginResponse.getFirstName(), socialLoginResponse.getLastName(), socialLoginResponse.getAccessToken(), socialLoginResponse.getPictureUrl(), socialLoginResponse.getStatus(), socialLoginType);
    }

    /**
     * Builds a result with empty user details that carries the given error status.
     */
    public final SocialLoginResult mapError(String socialStatusError, SocialLoginType socialLoginType) {
        Intrinsics.checkParameterIsNotNull(socialStatusError, "socialStatusError");
        Intrinsics.checkParameterIsNotNull(socialLoginType, "socialLoginType");
        // The six empty strings fill id, email, first name, last name, access token and picture
        // URL, so no field of the result is null.
        return new SocialLoginResult("", "", "", "", "", "", socialStatusError, socialLoginType);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
