/*
 * Loads the next page of the offer list by delegating to
 * SCOfferListLoaderProxyWrapper.loadNextPage and returns its result as a Single, with Unit as the
 * input. It is the counterpart to SCLoadFirstPageOfOffersUseCase, and this class tracks no page
 * position itself.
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

public final class SCLoadNextPageOfOffersUseCase extends SingleUseCase<SCOfferListLoaderProxyWrapper.OfferListLoaderResult, Unit> {

    private SCOfferListLoaderProxyWrapper offerListLoaderProxyWrapper;

    @Inject
    public SCLoadNextPageOfOffersUseCase(ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         SCRxFactory rxFactory,
                                         SCOfferListLoaderProxyWrapper offerListLoaderProxyWrapper) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.offerListLoaderProxyWrapper = offerListLoaderProxyWrapper;
    }

    @Override
    public Single<SCOfferListLoaderProxyWrapper.OfferListLoaderResult> buildUseCaseSingle(Unit unit) {
        return offerListLoaderProxyWrapper.loadNextPage();
    }
}
