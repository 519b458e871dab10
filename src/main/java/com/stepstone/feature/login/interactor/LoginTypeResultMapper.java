/*
 * Turns a user validation model into a LoginTypeResult by its status string. "SUCCESS" carries the
 * model's login data, and an authentication error maps to a shared singleton. The shared instance
 * is the mapping function used by the login-type use case.
 */
package com.stepstone.feature.login.interactor;

import com.stepstone.base.contract.model.LoginTypeResult;
import com.stepstone.base.contract.model.UserApiValidationModel;

import h.b.h0.Function;

final class LoginTypeResultMapper<T,R> implements Function<UserApiValidationModel, LoginTypeResult> {
    public static final LoginTypeResultMapper instance=new LoginTypeResultMapper();
    @Override
    public LoginTypeResult apply(UserApiValidationModel loginResult)
    {
        // A null status makes this string switch throw NullPointerException.
        String status=loginResult.getStatus();
        // Any status other than these two is treated as an unexpected error
        switch(status)
        {

            case "SUCCESS":
                return new LoginTypeResult.Success(loginResult.getLoginData());
            case "AUTHENTICATION_ERROR": return LoginTypeResult.AuthenticationError.INSTANCE;
        }
      return LoginTypeResult.UnexpectedError.INSTANCE;
    }
}
