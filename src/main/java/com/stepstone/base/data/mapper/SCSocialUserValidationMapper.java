/*
 * Builds SocialUserValidation values from either a successful social login response or an error
 * status alone, and stamps each one with the SocialLoginType the caller passes in.
 */
package com.stepstone.base.data.mapper;

import c.e.b.g;

import com.stepstone.base.domain.model.SocialUserValidation;
import com.stepstone.base.network.data.SocialLoginResponseData;
import com.stepstone.base.presentation.collectivelogin.SocialLoginType;

import javax.inject.Singleton;

@Singleton
public final class SCSocialUserValidationMapper {

    public static final SocialUserValidationCompanion Companion = new SocialUserValidationCompanion(null);

    /**
     * Copies eight values in constructor order: email, first name, last name, social user id,
     * access token, refresh token, status, then the login type; response must be non-null.
     */
    public final SocialUserValidation fromSocialLoginResponse(SocialLoginResponseData response, SocialLoginType socialLoginType) {
        return new SocialUserValidation(response.getEmail(), response.getFirstName(), response.getLastName(), response.getSocialUserId(), response.getAccessToken(), response.getRefreshToken(), response.getStatus(), socialLoginType);
    }

    public final SocialUserValidation fromSocialError(String socialStatusError, SocialLoginType socialLoginType) {
        // no user data is known, only the error status
        return new SocialUserValidation("", "", "", "", "", "", socialStatusError, socialLoginType);
    }

    /**
     * Holds no state or methods; its only public constructor delegates to the private one.
     */
    public static final class SocialUserValidationCompanion {
        private SocialUserValidationCompanion() {
        }

        public SocialUserValidationCompanion(g marker) {
            this();
        }
    }
}
