/*
 * Fetches the GoodCo psyche model from GoodCoRepository as a Single and rewrites its strength card
 * URL with SCUriUtil before subscribers receive it. It takes no input (Unit); the executors and rx
 * factory are only handed to the SingleUseCase constructor.
 */
package com.stepstone.feature.goodco.domain.interactor;

import usecase.SingleUseCase;
import com.stepstone.base.util.SCUriUtil;
import com.stepstone.base.util.rx.SCRxFactory;
import executor.PostExecutionThread;
import executor.ThreadExecutor;

import app.features.common.goodco.domain.model.PsycheModel;
import app.features.common.goodco.domain.repository.GoodCoRepository;

import h.b.h0.Consumer;
import h.b.Single;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCGetGoodCoStrengthCardUseCase extends SingleUseCase<PsycheModel, Unit> {

    private final GoodCoRepository goodCoRepository;

    private final SCUriUtil uriUtil;

    /**
     * Static accessor that lets the anonymous Consumer reach the private uriUtil field.
     */
    public static final SCUriUtil getUriUtil(SCGetGoodCoStrengthCardUseCase useCase) {
        return useCase.uriUtil;
    }

    @Override
    public Single<PsycheModel> buildUseCaseSingle(Unit unit) {
        // Passes the strength card URL through SCUriUtil before the model is emitted
        Single<PsycheModel> single = this.goodCoRepository.getPsycheModel().b(new Consumer<PsycheModel>() {
            @Override
            public final void accept(PsycheModel psycheModel) {
                // The model is changed in place: buildUrl receives the old URL and its result
                // replaces it, so the same PsycheModel instance carries the new value onward.
                psycheModel.setStrengthCardUrl(SCGetGoodCoStrengthCardUseCase.getUriUtil(SCGetGoodCoStrengthCardUseCase.this).buildUrl(psycheModel.getStrengthCardUrl()));
            }
        });
        // Throws if the chained Single is null; the string is only a label for that failure.
        Intrinsics.checkExpressionValueIsNotNull(single, "goodCoRepository.getPsyc…ces(it.strengthCardUrl) }");
        return single;
    }

    @Inject
    public SCGetGoodCoStrengthCardUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SCRxFactory rxFactory, GoodCoRepository goodCoRepository, SCUriUtil uriUtil) {
        super(threadExecutor, postExecutionThread, rxFactory);
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        Intrinsics.checkParameterIsNotNull(rxFactory, "rxFactory");
        Intrinsics.checkParameterIsNotNull(goodCoRepository, "goodCoRepository");
        Intrinsics.checkParameterIsNotNull(uriUtil, "uriUtil");
        this.goodCoRepository = goodCoRepository;
        this.uriUtil = uriUtil;
    }
}
