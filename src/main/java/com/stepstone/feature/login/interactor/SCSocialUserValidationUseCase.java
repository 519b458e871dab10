/*
 * Validates a social login and turns the repository's answer into the next LoginAction.
 * buildUseCaseSingle checks connectivity, then the input, then asks the login repository to
 * validate the provider and token. The mapper given to d then switches on the status string. Named
 * statuses map straight to actions that hold the result. The three numeric statuses go through the
 * private to*ProviderAction helpers, which pick a Facebook or Google variant from the result's
 * provider. The public static apply* methods let the anonymous mapper reach those helpers through
 * the enclosing instance.
 */
package com.stepstone.feature.login.interactor;

import com.android.volley.NoConnectionError;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.core.common.os.SCConnectionChecker;
import usecase.SingleUseCase;
import com.stepstone.base.network.error.NetworkException2;
import com.stepstone.base.presentation.collectivelogin.SocialLoginType;
import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.login.core.domain.model.LoginAction;
import com.stepstone.login.core.domain.model.LoginResult2;
import com.stepstone.login.core.domain.model.SocialLoginAction;
import com.stepstone.login.core.domain.repository.LoginRepository;

import h.b.Single;
import h.b.h0.Function;

import kotlin.NoWhenBranchMatchedException;

import javax.inject.Inject;

public final class SCSocialUserValidationUseCase
        extends SingleUseCase<LoginAction, SocialLoginAction> {
    private final SCConnectionChecker connectionChecker;
    private final LoginRepository loginRepository;

    @Inject
    public SCSocialUserValidationUseCase(
            final SCConnectionChecker connectionChecker,
            final LoginRepository loginRepository,
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread,
            final SCRxFactory rxFactory) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.connectionChecker = connectionChecker;
        this.loginRepository = loginRepository;
    }

    @Override
    public Single<LoginAction> buildUseCaseSingle( SocialLoginAction socialLoginAction) {

        // Connectivity comes first, so an offline call fails with NetworkException2 wrapping
        // NoConnectionError even when the action is null.
        if (!connectionChecker.isConnected()) {
            Single<LoginAction> single = Single.error(new NetworkException2(new NoConnectionError()));
            return single;
        }

        // Only the action object is checked; a null provider or token inside it is passed to the
        // repository as is.
        if (socialLoginAction == null) {
            Single<LoginAction> single = Single.error(new IllegalArgumentException("Social Login Provider or Token shouldn't be null"));
            return single;
        }

        // Worked case: status "4004" with provider GOOGLE gives LoginAction.GoogleLogin, and
        // "4003" with FACEBOOK gives FacebookLink. A status that no case matches, such as "ERROR",
        // falls through to LoginAction.Unknown. A null status makes the string switch throw
        // NullPointerException.
        Single single = loginRepository.validateSocialLogin(socialLoginAction.getProvider(), socialLoginAction.getToken()).d(new Function<LoginResult2, LoginAction>() {
            @Override
            public LoginAction apply(LoginResult2 it) {
                String sstatus = it.getStatus();
                // Numeric statuses need a follow-up action that depends on the provider
                switch(sstatus)
                {
                    case "OK":
                        return new LoginAction.Ok(it);
                    case"4005":
                      return applyUnlinkProviderAction(SCSocialUserValidationUseCase.this, it);

                    case"4004":
                        return applyLoginProviderAction(SCSocialUserValidationUseCase.this, it);

                    case "4003":
                        return applyLinkProviderAction(SCSocialUserValidationUseCase.this, it);

                    case "NEED_ACTIVATE":
                        return new LoginAction.NeedActivate(it);

                    case "NEED_REGISTER":
                        return new LoginAction.NeedRegister(it);

                    case "NEED_LOGIN":
                    return new LoginAction.NeedLogin(it);
                }
                  return   LoginAction.Unknown.INSTANCE;

            }
        });
        return single;
    }

    /**
     * Rule shared by the three helpers: FACEBOOK and GOOGLE map to their own singleton actions,
     * DEFAULT throws IllegalArgumentException, and any other constant throws
     * NoWhenBranchMatchedException. A numeric status paired with the default provider therefore
     * ends the mapping with an exception instead of an action, and a null provider throws
     * NullPointerException at the switch.
     */
    private final LoginAction toLoginProviderAction(LoginResult2 loginResult) {
        SocialLoginType provider = loginResult.getProvider();
        LoginAction loginAction;
        switch (provider) {
            case FACEBOOK:
                loginAction = LoginAction.FacebookLogin.INSTANCE;
                break;
            case GOOGLE:
                loginAction = LoginAction.GoogleLogin.INSTANCE;
                break;
            case DEFAULT:
                throw new IllegalArgumentException("Provider should be not Default");
            default:
                throw new NoWhenBranchMatchedException();
        }
        return loginAction;
    }

    /**
     * Used for status "4003"; it follows the same provider rules as toLoginProviderAction and
     * yields the Link variants.
     */
    private final LoginAction toLinkProviderAction(LoginResult2 providerValidationModel) {
        SocialLoginType provider = providerValidationModel.getProvider();
        LoginAction loginAction;
        switch (provider) {
            case FACEBOOK:
                loginAction = LoginAction.FacebookLink.INSTANCE;
                break;
            case GOOGLE:
                loginAction = LoginAction.GoogleLink.INSTANCE;
                break;
            case DEFAULT:
                throw new IllegalArgumentException("Provider should be not Default");
            default:
                throw new NoWhenBranchMatchedException();
        }
        return loginAction;
    }

    /**
     * Used for status "4005"; it yields the Unlink variants under the same provider rules.
     */
    private final LoginAction toUnlinkProviderAction(LoginResult2 providerValidationModel) {
        SocialLoginType provider = providerValidationModel.getProvider();
        LoginAction loginAction;
        switch (provider) {
            case FACEBOOK:
                loginAction = LoginAction.FacebookUnlink.INSTANCE;
                break;
            case GOOGLE:
                loginAction = LoginAction.GoogleUnlink.INSTANCE;
                break;
            case DEFAULT:
                throw new IllegalArgumentException("Provider should be not Default");
            default:
                throw new NoWhenBranchMatchedException();
        }
        return loginAction;
    }

    /**
     * Static bridge called from the anonymous mapper; it takes the use case because the helper it
     * calls is an instance method.
     */
    public static final LoginAction applyLoginProviderAction(SCSocialUserValidationUseCase useCase, LoginResult2 it) {
        return useCase.toLoginProviderAction(it);
    }

    public static final LoginAction applyLinkProviderAction(SCSocialUserValidationUseCase useCase, LoginResult2 it) {
        return useCase.toLinkProviderAction(it);
    }

    public static final LoginAction applyUnlinkProviderAction(SCSocialUserValidationUseCase useCase, LoginResult2 it) {
        return useCase.toUnlinkProviderAction(it);
    }

}
