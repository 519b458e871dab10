package com.stepstone.base.domain.service;

import io.reactivex.Observable;

/** Favourite state changes of listings, as broadcast by the app. */
public interface SCFavouriteChangeListener {

    Observable<Event> observeChanges();

    void stopListening();

    final class Event {
        private final String listingId;
        private final String listingServerId;

        public Event(String listingId, String listingServerId) {
            this.listingId = listingId;
            this.listingServerId = listingServerId;
        }

        public String getListingId() {
            return listingId;
        }

        public String getListingServerId() {
            return listingServerId;
        }
    }
}
