/*
 * Exposes the GoodCo token lookup as a SingleUseCase that takes no input and returns
 * GoodCoRepository's token Single unchanged. The executors and rx factory go to the SingleUseCase
 * constructor; the repository is the only state kept, and a null for any constructor argument
 * fails the checks there.
 */
package com.stepstone.feature.goodco.domain.interactor;

import usecase.SingleUseCase;
import com.stepstone.base.util.rx.SCRxFactory;
import executor.PostExecutionThread;
import executor.ThreadExecutor;

import app.features.common.goodco.domain.model.GoodCoTokenModel;
import app.features.common.goodco.domain.repository.GoodCoRepository;

import h.b.Single;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCGetGoodCoTokenUseCase extends SingleUseCase<GoodCoTokenModel, Unit> {

    private final GoodCoRepository goodCoRepository;

    @Override
    public Single<GoodCoTokenModel> buildUseCaseSingle(Unit unit) {
        // Each call asks the repository for a Single; no token is cached in this class.
        return this.goodCoRepository.getToken();
    }

    @Inject
    public SCGetGoodCoTokenUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SCRxFactory rxFactory, GoodCoRepository goodCoRepository) {
        super(threadExecutor, postExecutionThread, rxFactory);
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        Intrinsics.checkParameterIsNotNull(rxFactory, "rxFactory");
        Intrinsics.checkParameterIsNotNull(goodCoRepository, "goodCoRepository");
        this.goodCoRepository = goodCoRepository;
    }
}
