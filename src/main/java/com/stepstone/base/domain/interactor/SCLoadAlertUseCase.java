/*
 * Loads one alert by its id string from AlertRepository, through the SingleUseCase base with the
 * injected executors and Rx factory.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.core.model.Alert;
import com.stepstone.base.core.repository.AlertRepository;
import usecase.SingleUseCase;
import com.stepstone.base.util.rx.SCRxFactory;

import io.reactivex.Single;

import javax.inject.Inject;

public final class SCLoadAlertUseCase extends SingleUseCase<Alert, String> {

    private final AlertRepository alertRepository;

    @Inject
    public SCLoadAlertUseCase(AlertRepository alertRepository,
                              ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              SCRxFactory rxFactory) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.alertRepository = alertRepository;
    }

    @Override
    public Single<Alert> buildUseCaseSingle(String params) {
        // A null id becomes an error Single rather than a thrown exception, so the failure reaches
        // the subscriber instead of the caller.
        if (params != null) {
            return this.alertRepository.loadAlert(params);
        } else {
            Single<Alert> error = Single.error(new IllegalArgumentException("params shouldn't be null"));
            return error;
        }
    }
}
