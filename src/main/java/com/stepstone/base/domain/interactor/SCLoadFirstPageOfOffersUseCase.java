/*
 * Loads the first page of the offer list by delegating to
 * SCOfferListLoaderProxyWrapper.loadFirstPage and returns its result as a Single, with Unit as the
 * input. SCLoadNextPageOfOffersUseCase calls loadNextPage on the same wrapper type; this class
 * holds no page state of its own.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.common.content.SCOfferListLoaderProxyWrapper;
import usecase.SingleUseCase;
import com.stepstone.base.util.rx.SCRxFactory;

import io.reactivex.Single;

import kotlin.Unit;

import javax.inject.Inject;

public final class SCLoadFirstPageOfOffersUseCase extends SingleUseCase<SCOfferListLoaderProxyWrapper.OfferListLoaderResult, Unit> {

    private SCOfferListLoaderProxyWrapper offerListLoaderProxyWrapper;

    @Inject
    public SCLoadFirstPageOfOffersUseCase(ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread,
                                          SCRxFactory rxFactory,
                                          SCOfferListLoaderProxyWrapper offerListLoaderProxyWrapper) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.offerListLoaderProxyWrapper = offerListLoaderProxyWrapper;
    }

    @Override
    public Single<SCOfferListLoaderProxyWrapper.OfferListLoaderResult> buildUseCaseSingle(Unit unit) {
        return offerListLoaderProxyWrapper.loadFirstPage();
    }
}
