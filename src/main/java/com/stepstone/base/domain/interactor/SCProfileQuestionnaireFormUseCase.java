/*
 * Loads the profile questionnaire as a list of form fields and fails fast when the device is
 * offline. buildUseCaseSingle checks connectivity once, when the Single is built. If offline, it
 * returns an error Single holding a VolleyNetworkException that wraps NoConnectionError. Otherwise
 * it returns the repository's questionnaire Single, passed to a with the authentication failure
 * interceptor.
 */
package com.stepstone.base.domain.interactor;

import com.android.volley.NoConnectionError;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.business.model.questionnaire.field.FieldModel;
import com.stepstone.base.business.repository.ProfileQuestionnaireRepository;
import com.stepstone.base.core.common.os.SCConnectionChecker;
import usecase.SingleUseCase;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.network.error.VolleyNetworkException;
import com.stepstone.base.util.rx.SCRxFactory;

import io.reactivex.Single;

import kotlin.Unit;

import java.util.List;

import javax.inject.Inject;

public final class SCProfileQuestionnaireFormUseCase extends SingleUseCase<List<FieldModel>, Unit> {

    private final ProfileQuestionnaireRepository questionnaireRepository;

    private final SCConnectionChecker connectionChecker;

    private final SCAuthenticationFailureInterceptor authenticationFailureInterceptor;

    @Inject
    public SCProfileQuestionnaireFormUseCase(ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread,
                                             SCRxFactory rxFactory,
                                             ProfileQuestionnaireRepository questionnaireRepository,
                                             SCConnectionChecker connectionChecker,
                                             SCAuthenticationFailureInterceptor authenticationFailureInterceptor) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.questionnaireRepository = questionnaireRepository;
        this.connectionChecker = connectionChecker;
        this.authenticationFailureInterceptor = authenticationFailureInterceptor;
    }

    @Override
    public Single<List<FieldModel>> buildUseCaseSingle(Unit unit) {
        // Connectivity is checked when the Single is built, not when it is subscribed, so a later
        // resubscription does not check again.
        return isOffline() ? noConnectionError() : loadQuestionnaire();
    }

    private boolean isOffline() {
        return !connectionChecker.isConnected();
    }

    private Single<List<FieldModel>> noConnectionError() {
        // The offline case is reported with the same exception type that the network layer uses.
        return Single.error(new VolleyNetworkException(new NoConnectionError()));
    }

    private Single<List<FieldModel>> loadQuestionnaire() {
        return questionnaireRepository.getQuestionnaire().a(authenticationFailureInterceptor);
    }
}
