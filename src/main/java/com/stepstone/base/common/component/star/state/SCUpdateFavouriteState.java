/*
 * Star state that saves or unsaves the star's listing through the favourites binder, tracks the
 * matching analytics event, then moves the star to SCSavedState or SCUnsavedState. It does nothing
 * when the host activity has no dependency scope. When there is no binder it sets the state
 * opposite to the one requested, so the star shows the change did not happen.
 */
package com.stepstone.base.common.component.star.state;

import android.app.Activity;

import com.stepstone.base.common.component.star.SCStar;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.service.SCFavouritesService;
import com.stepstone.base.util.analytics.command.event.SCJobSavedEvent;
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory;
import com.stepstone.base.util.analytics.command.event.SCJobUnsavedEvent;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public class SCUpdateFavouriteState extends SCStarState {

    @Inject SCEventFactory eventFactory;

    /**
     * The requested result: true to save the listing, false to unsave it.
     */
    private boolean favourite;

    public SCUpdateFavouriteState(boolean favourite) {
        this.favourite = favourite;
    }

    @Override
    public void apply(SCStar star) {
        // Casts the host to Activity, which throws ClassCastException for any other host type.
        if (!DependencyInjector.hasScope((Activity) star.getHost())) {
            return;
        }
        // Must run before the injection and the binder lookup, which read this.star rather than
        // the parameter.
        super.apply(star);
        // Fills eventFactory, which both tracking methods need, so this has to come before add or
        // remove.
        DependencyInjector.injectWithScope(this, this.star.getHost());

        SCFavouritesService.FavouritesBinder binder = this.star.getFavouritesBinder();

        if (binder != null) {
            if (favourite) {
                addToFavourites(binder);
            } else {
                removeFromFavourites(binder);
            }
        } else {
            updateStateOffline();
        }
    }

    private void removeFromFavourites(SCFavouritesService.FavouritesBinder binder) {
        binder.remove(star.getListing());
        trackUnsavedEvent();
        star.setState(new SCUnsavedState());
    }

    private void addToFavourites(SCFavouritesService.FavouritesBinder binder) {
        binder.add(star.getListing());
        trackSavedEvent();
        star.setState(new SCSavedState());
    }

    private void trackSavedEvent() {
        // The origin is SEARCH_RESULTS when the star is shown in search results, and OTHER
        // anywhere else.
        SCJobSavedEvent.Origin origin = star.isSearchResults()
                ? SCJobSavedEvent.Origin.SEARCH_RESULTS : SCJobSavedEvent.Origin.OTHER;
        Listing listing = star.getListing();
        SCJobSavedEvent event = eventFactory.createJobSavedEvent(listing.getId(), listing.getSearchId(), origin, star.getRecommendationParams());
        star.getHost().getTracker().track(event);
    }

    private void trackUnsavedEvent() {
        Listing listing = star.getListing();
        SCJobUnsavedEvent event = eventFactory.createJobUnsavedEvent(listing.getId());
        star.getHost().getTracker().track(event);
    }

    /**
     * With no binder, a save request (favourite true) ends in SCUnsavedState and an unsave request
     * ends in SCSavedState.
     */
    private void updateStateOffline() {
        if (favourite) {
            star.setState(new SCUnsavedState());
        } else {
            star.setState(new SCSavedState());
        }
    }
}
