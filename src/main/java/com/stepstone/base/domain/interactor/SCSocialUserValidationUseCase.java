/*
 * Authenticates a user with a social provider token and turns the repository's SocialCredential
 * into a LoginAction. After the connectivity and null checks, the result of socialLogin is mapped
 * by its status. Named statuses become Ok, NeedLogin, NeedRegister or NeedActivate, each carrying
 * the credential. The codes 4003, 4004 and 4005 are resolved per provider by the three private
 * helpers, and any other status becomes Unknown.
 */
package com.stepstone.base.domain.interactor;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;

import com.android.volley.NoConnectionError;
import com.stepstone.base.core.common.os.SCConnectionChecker;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import usecase.SingleUseCase;
import com.stepstone.base.domain.model.LoginAction;
import com.stepstone.base.domain.model.SocialLoginParamsModel;
import com.stepstone.base.domain.model.SocialCredential;
import com.stepstone.base.domain.repository.CollectiveLoginRepository;
import com.stepstone.base.network.error.NetworkException;
import com.stepstone.base.util.rx.SCRxFactory;

import javax.inject.Inject;

/**
 * Authenticate user with social services (Google or Facebook)
 */
public final class SCSocialUserValidationUseCase extends SingleUseCase<LoginAction, SocialLoginParamsModel> {

    private final SCConnectionChecker connectionChecker;
    private final CollectiveLoginRepository loginRepository;

    @Inject
    public SCSocialUserValidationUseCase(SCConnectionChecker connectionChecker,
                                         CollectiveLoginRepository loginRepository,
                                         ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         SCRxFactory rxFactory) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.connectionChecker = connectionChecker;
        this.loginRepository = loginRepository;
    }

    @Override
    public Single<LoginAction> buildUseCaseSingle(SocialLoginParamsModel socialParam) {
        // Connectivity is checked first and at build time, so an offline device fails with
        // NetworkException even when the params are null.
        if (!connectionChecker.isConnected()) {
            return Single.error(new NetworkException(new NoConnectionError()));
        } else if (socialParam == null) {
            return Single.error(new IllegalArgumentException("Social Login Provider or Token shouldn't be null"));
        }

        // Only the provider and token are sent. The mapping below runs on each SocialCredential
        // that the repository emits.
        return loginRepository.socialLogin(socialParam.getProvider(), socialParam.getToken())
                .map(new Function<SocialCredential, LoginAction>() {
                    @Override
                    public LoginAction apply(SocialCredential socialCredential) {
                        // Matching is exact and case-sensitive, and a null status throws
                        // NullPointerException from the string switch. For example, "4004" with a
                        // GOOGLE provider yields GoogleRegistered, which carries no credential,
                        // whereas "NEED_REGISTER" keeps the credential.
                        switch (socialCredential.getStatus()) {
                            case "OK":
                                return new LoginAction.Ok(socialCredential);
                            case "NEED_LOGIN":
                                return new LoginAction.NeedLogin(socialCredential);
                            case "NEED_REGISTER":
                                return new LoginAction.NeedRegister(socialCredential);
                            case "NEED_ACTIVATE":
                                return new LoginAction.NeedActivate(socialCredential);
                            // provider specific error codes
                            case "4003":
                                return toAuthResult(socialCredential);
                            case "4004":
                                return toRegisterResult(socialCredential);
                            case "4005":
                                return toActivateResult(socialCredential);
                            default:
                                return LoginAction.Unknown.INSTANCE;
                        }
                    }
                });

    }

    /**
     * Maps a 4003 credential to the provider's authenticated singleton. Only GOOGLE and FACEBOOK
     * succeed; an exception thrown here inside map becomes an error of the returned Single.
     */
    private LoginAction toAuthResult(SocialCredential credential) {

        switch (credential.getProvider()) {
            case GOOGLE:
                return LoginAction.GoogleAuthenticated.INSTANCE;
            case FACEBOOK:
                return LoginAction.FacebookAuthenticated.INSTANCE;
            // DEFAULT is rejected explicitly with IllegalArgumentException.
            case DEFAULT:
                throw new IllegalArgumentException("Provider should be not Default");
            // Reached by any provider constant other than the three listed, and throws
            // NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Same provider rules as toAuthResult, used for 4004 and producing the registered singletons.
     */
    private LoginAction toRegisterResult(SocialCredential credential) {

        switch (credential.getProvider()) {
            case GOOGLE:
                return LoginAction.GoogleRegistered.INSTANCE;
            case FACEBOOK:
                return LoginAction.FacebookRegistered.INSTANCE;
            case DEFAULT:
                throw new IllegalArgumentException("Provider should be not Default");
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Same provider rules again, used for 4005 and producing the activated singletons. DEFAULT and
     * unlisted providers throw just as in the other helpers.
     */
    private LoginAction toActivateResult(SocialCredential credential) {

        switch (credential.getProvider()) {
            case GOOGLE:
                return LoginAction.GoogleActivated.INSTANCE;
            case FACEBOOK:
                return LoginAction.FacebookActivated.INSTANCE;
            case DEFAULT:
                throw new IllegalArgumentException("Provider should be not Default");
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
