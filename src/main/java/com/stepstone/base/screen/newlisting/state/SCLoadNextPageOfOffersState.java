/*
 * Loads the next page of offers and passes the outcome to NextPageLoadedEvent. start injects the
 * use case, shows the loading indicator and runs the use case with a NextPageCallback. No status
 * is checked here: the raw status goes to the next state together with a list built from offers,
 * top offers and ads. Errors are logged and passed to the activity's handleError.
 */
package com.stepstone.base.screen.newlisting.state;

import com.stepstone.base.common.content.SCOfferListLoaderProxyWrapper;
import com.stepstone.base.common.content.status.OfferLoadStatus;
import com.stepstone.base.domain.interactor.SCLoadNextPageOfOffersUseCase;
import com.stepstone.base.domain.model.OfferPage;
import com.stepstone.base.screen.newlisting.SCListingActivity;
import com.stepstone.base.util.OfferListConverter;
import com.stepstone.base.util.dependencies.DependencyInjector;

import java.util.List;

import javax.inject.Inject;

public class SCLoadNextPageOfOffersState extends ListingScreenState {

    @Inject
    SCLoadNextPageOfOffersUseCase loadNextPageOfOffersUseCase;

    @Override
    public void start(SCListingActivity activity) {
        super.start(activity);
        // activity is used without a null check, so this state needs a live activity when started.
        DependencyInjector.inject(this, activity);
        activity.showLoading();
        loadNextPageOfOffersUseCase.execute(new NextPageCallback(), null);
    }

    private class NextPageCallback extends b.b.g.d_2<SCOfferListLoaderProxyWrapper.Result> {

        @Override
        public void a(SCOfferListLoaderProxyWrapper.Result result) {
            OfferLoadStatus status = result.getStatus();
            OfferPage offerPage = result.getOfferPage();

            List offerList = OfferListConverter.convert(offerPage.getOffers(), offerPage.getTopOffers(), offerPage.getAds());
            stateContext.setState(new NextPageLoadedEvent(status, offerList));
        }

        @Override
        public void a(Throwable e) {
            g.a.a_2.b(e);
            stateContext.handleError();
        }
    }
}
