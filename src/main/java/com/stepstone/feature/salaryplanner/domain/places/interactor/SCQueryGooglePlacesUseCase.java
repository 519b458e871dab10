/*
 * Wraps the places repository lookup as a use case that yields one list of places. A non-null
 * query string is handed straight to the repository's Single, while a null query produces a Single
 * that fails with IllegalArgumentException instead of throwing at build time. The executor,
 * post-execution thread and Rx factory are passed to the SingleUseCase base, which owns
 * scheduling.
 */
package com.stepstone.feature.salaryplanner.domain.places.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import usecase.SingleUseCase;
import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.feature.salaryplanner.domain.places.model.SCGooglePlace;
import com.stepstone.feature.salaryplanner.domain.places.repository.SCGooglePlacesRepository;

import io.reactivex.Single;

import java.util.List;

import toothpick.InjectConstructor;

@InjectConstructor
public final class SCQueryGooglePlacesUseCase extends SingleUseCase<List<SCGooglePlace>, String> {

    private final SCGooglePlacesRepository googlePlacesRepository;

    public SCQueryGooglePlacesUseCase(SCGooglePlacesRepository googlePlacesRepository,
                                      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                      SCRxFactory rxFactory) {

        super(threadExecutor, postExecutionThread, rxFactory);
        this.googlePlacesRepository = googlePlacesRepository;
    }

    @Override
    public Single<List<SCGooglePlace>> buildUseCaseSingle(String params) {
        // Returning Single.error rather than throwing keeps a null query on the subscriber's error
        // path, like any repository failure.
        if (params != null) {
            return googlePlacesRepository.queryGooglePlaces(params);
        } else {
            Single<List<SCGooglePlace>> errorSingle = Single.error(new IllegalArgumentException("Expected a non-null query parameter"));
            return errorSingle;
        }
    }
}
