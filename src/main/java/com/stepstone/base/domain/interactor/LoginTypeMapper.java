/*
 * Translates a login-type API response into a LoginResponse by its status string, for use as an Rx
 * map function.
 */
package com.stepstone.base.domain.interactor;

import io.reactivex.functions.Function;

import com.stepstone.base.domain.model.LoginTypeApiModel;
import com.stepstone.base.domain.model.LoginResponse;

final class LoginTypeMapper implements Function<LoginTypeApiModel, LoginResponse> {

    /**
     * The mapper is stateless, so this one shared instance is reused by every caller.
     */
    public static final LoginTypeMapper instance = new LoginTypeMapper();

    private LoginTypeMapper() {
    }

    @Override
    public LoginResponse apply(LoginTypeApiModel response) {
        // Status matching is exact and case-sensitive, so "success" or any other unlisted status
        // falls to Unknown. A null status throws NullPointerException from the string switch.
        switch (response.getStatus()) {
            case "AUTHENTICATION_ERROR":
                return LoginResponse.AuthenticationError.INSTANCE;
            case "SUCCESS":
                return new LoginResponse.LoginSuccess(response.getUser());
           default:
               return LoginResponse.Unknown.INSTANCE;
        }
    }
}
