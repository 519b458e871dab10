/*
 * Sends questionnaire answers through the repository, with two checks first. The device must be
 * online, or the result fails with NetworkException2 wrapping NoConnectionError. The answers must
 * not be null, or it fails with IllegalArgumentException. Both checks run when buildCompletable is
 * called, so connectivity is read at that moment.
 */
package com.stepstone.base.domain.interactor;

import com.android.volley.NoConnectionError;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.business.model.profile.questionnaire.QuestionnaireAnswers;
import com.stepstone.base.business.repository.ProfileQuestionnaireRepository;
import com.stepstone.base.core.common.os.SCConnectionChecker;
import usecase.CompletableUseCase;
import com.stepstone.base.network.error.NetworkException2;
import com.stepstone.base.util.rx.SCRxFactory;

import h.b.Completable;

import javax.inject.Inject;

public final class SCProfileQuestionnaireResponseUseCase extends CompletableUseCase<QuestionnaireAnswers> {

    private final ProfileQuestionnaireRepository questionnaireRepository;
    private final SCConnectionChecker connectionChecker;

    @Inject
    public SCProfileQuestionnaireResponseUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SCRxFactory rxFactory,
            ProfileQuestionnaireRepository questionnaireRepository, SCConnectionChecker connectionChecker) {
        super(threadExecutor, postExecutionThread, rxFactory);

        this.questionnaireRepository = questionnaireRepository;
        this.connectionChecker = connectionChecker;
    }

    @Override
    public Completable buildCompletable(QuestionnaireAnswers questionnaireAnswers) {
        // Connectivity is checked before null, so when offline even null answers fail with the
        // network error and not the argument error.
        return isOffline()
           ? offlineError()
           : questionnaireAnswers != null
                 ? saveResponse(questionnaireAnswers)
                 : missingParamsError();
    }

    private Completable saveResponse(QuestionnaireAnswers questionnaireAnswers) {
        return questionnaireRepository.sendResponse(questionnaireAnswers);
    }

    private boolean isOffline() {
        return ! connectionChecker.isConnected();
    }

    private Completable offlineError() {
        // The Volley NoConnectionError is wrapped in NetworkException2, so subscribers receive
        // that type and not the raw Volley error.
        return Completable.error(new NetworkException2(new NoConnectionError()));
    }

    private Completable missingParamsError() {
        return Completable.error(new IllegalArgumentException("params must be provided"));
    }
}
