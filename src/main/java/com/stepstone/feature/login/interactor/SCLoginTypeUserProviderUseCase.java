/*
 * Builds the Single that checks an email and password login. The connection is checked first, then
 * the parameters, and only then is the session repository asked for the login type. Its response
 * passes through LoginTypeResultMapper's shared instance to become a LoginTypeResult. Failures
 * found before the request come back as error Singles rather than being thrown, so
 * buildUseCaseSingle itself returns normally.
 */
package com.stepstone.feature.login.interactor;

import com.android.volley.NoConnectionError;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.contract.model.LoginTypeParamsModel;
import com.stepstone.base.contract.model.LoginTypeResult;
import com.stepstone.base.contract.repository.UserSessionRepository;
import com.stepstone.base.core.common.os.SCConnectionChecker;
import usecase.SingleUseCase;
import com.stepstone.base.network.error.NetworkException2;
import com.stepstone.base.util.rx.SCRxFactory;

import h.b.Single;

import javax.inject.Inject;

public final class SCLoginTypeUserProviderUseCase
        extends SingleUseCase<LoginTypeResult, LoginTypeParamsModel> {
    private final SCConnectionChecker connectionChecker;
    private final UserSessionRepository loginTypeRepository;

    @Inject
    public SCLoginTypeUserProviderUseCase(
            final SCConnectionChecker connectionChecker,
            final UserSessionRepository loginTypeRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread,
            final SCRxFactory rxFactory) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.connectionChecker = connectionChecker;
        this.loginTypeRepository = loginTypeRepository;
    }

    @Override
    public Single<LoginTypeResult> buildUseCaseSingle(LoginTypeParamsModel loginTypeParams) {
        // Checked before the null check, so an offline call with a null model still yields
        // NetworkException2 wrapping NoConnectionError.
        if (!connectionChecker.isConnected()) {
            Single<LoginTypeResult> single = Single.error(new NetworkException2(new NoConnectionError()));
            return single;
        }
        if (loginTypeParams == null) {
            Single<LoginTypeResult> single = Single.error(new IllegalArgumentException("LoginTypeParamsModel shouldn't be null"));
            return single;
        }
        // Email, password and login flow are passed on unchanged, and the repository's Single is
        // handed to d together with the shared mapper.
        Single single = loginTypeRepository.getLoginType(loginTypeParams.getEmail(), loginTypeParams.getPassword(), loginTypeParams.getLoginFlow()).d(LoginTypeResultMapper.instance);
        return single;
    }
}
