/*
 * Builds a Single that logs a user in through the login-type repository and maps the reply to a
 * LoginResponse. Connectivity is checked before the params, so an offline call fails with a
 * NetworkException wrapping Volley's NoConnectionError even when the params are null. The
 * executor, post-execution thread and Rx factory go to the SingleUseCase base.
 */
package com.stepstone.base.domain.interactor;

import io.reactivex.Single;

import com.android.volley.NoConnectionError;
import com.stepstone.base.core.common.os.SCConnectionChecker;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import usecase.SingleUseCase;
import com.stepstone.base.domain.model.LoginParams;
import com.stepstone.base.domain.model.LoginResponse;
import com.stepstone.base.domain.repository.LoginTypeRepository;
import com.stepstone.base.network.error.NetworkException;
import com.stepstone.base.util.rx.SCRxFactory;

import javax.inject.Inject;

public final class SCLoginTypeUserProviderUseCase extends SingleUseCase<LoginResponse, LoginParams> {

    private final SCConnectionChecker connectionChecker;
    private final LoginTypeRepository loginTypeRepository;

    @Inject
    public SCLoginTypeUserProviderUseCase(
            SCConnectionChecker connectionChecker,
            LoginTypeRepository loginTypeRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            SCRxFactory rxFactory) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.connectionChecker = connectionChecker;
        this.loginTypeRepository = loginTypeRepository;
    }

    @Override
    public Single<LoginResponse> buildUseCaseSingle(LoginParams loginParams) {

        // isConnected is called when the Single is built, not when it is subscribed.
        if (!connectionChecker.isConnected()) {
            return Single.error(new NetworkException(new NoConnectionError()));
        } else if (loginParams == null) {
            return Single.error(new IllegalArgumentException("LoginTypeParamsModel shouldn't be null"));
        }

        // Login, password and login type come from the params. LoginTypeMapper turns each emitted
        // API model into Unknown, AuthenticationError, or LoginSuccess carrying the user.
        return loginTypeRepository
                .getLoginType(loginParams.getLogin(), loginParams.getPassword(), loginParams.getLoginType())
                .map(LoginTypeMapper.instance);
    }



}
