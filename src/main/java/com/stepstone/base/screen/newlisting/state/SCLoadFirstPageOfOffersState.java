/*
 * Loads the first page of offers while a loading indicator is shown, then moves the screen to
 * ListingsLoadedEvent with the merged offer list. start shows loading and runs the use case with a
 * FirstPageCallback, and both callback methods hide loading. Loaded results become one list built
 * from offers, top offers and ads. A failed status is routed into the error method, which logs and
 * calls the activity's handleError.
 */
package com.stepstone.base.screen.newlisting.state;

import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.common.content.SCOfferListLoaderProxyWrapper;
import com.stepstone.base.common.content.status.OfferLoadStatus;
import com.stepstone.base.domain.interactor.SCLoadFirstPageOfOffersUseCase;
import com.stepstone.base.domain.model.OfferPage;
import com.stepstone.base.screen.newlisting.SCListingActivity;
import com.stepstone.base.util.OfferListConverter;
import com.stepstone.base.util.dependencies.DependencyInjector;

import java.util.List;

import javax.inject.Inject;

public class SCLoadFirstPageOfOffersState extends ListingScreenState {

    @Inject
    SCOfferListLoaderProxy offerListLoaderProxy;

    @Inject
    SCLoadFirstPageOfOffersUseCase loadFirstPageOfOffersUseCase;

    @Override
    public void start(SCListingActivity activity) {
        super.start(activity);

        // A null activity skips injection and the load, so no loading indicator appears and the
        // state never advances.
        if (activity != null) {
            DependencyInjector.inject(this, activity);
            activity.showLoading();
            loadFirstPageOfOffersUseCase.execute(new FirstPageCallback(), null);
        }
    }

    private void hideLoading() {
        stateContext.hideLoading();
    }

    private class FirstPageCallback extends b.b.g.d_2<SCOfferListLoaderProxyWrapper.Result> {

        @Override
        public void a(SCOfferListLoaderProxyWrapper.Result result) {
            hideLoading();

            OfferLoadStatus status = result.getStatus();
            OfferPage offerPage = result.getOfferPage();

            switch (status) {
                case OFFERS_LOADED:
                case ALL_OFFERS_LOADED:
                    // Further pages are offered only for OFFERS_LOADED: a page reported as
                    // ALL_OFFERS_LOADED gives isLoadMoreAvailable false.
                    boolean isLoadMoreAvailable = status == OfferLoadStatus.OFFERS_LOADED;
                    List offerList = OfferListConverter.convert(offerPage.getOffers(),
                            offerPage.getTopOffers(),
                            offerPage.getAds());
                    stateContext.setState(new ListingsLoadedEvent(isLoadMoreAvailable, offerList));
                    break;
                case OPERATION_FAILED:
                    // Turning the failed status into an exception reuses the error path, so
                    // loading is hidden a second time there and the activity's handleError runs.
                    a(new Exception("Offer list loading operation  failed"));
                    break;
            }
        }

        @Override
        public void a(Throwable e) {
            g.a.a_2.b(e);
            hideLoading();
            stateContext.handleError();
        }
    }
}
