/*
 * Turns a ListingPayload into a Listing stamped with the current language and country from
 * preferencesRepository. Its input type matches SCFetchListingApiStep's result, and its output
 * matches SCSaveListingInDatabaseStep's input.
 */
package com.stepstone.base.util.fcm.singleoffer.step;

import android.content.Context;

import com.stepstone.base.db.model.Listing;
import app.repository.PreferencesRepository;
import com.stepstone.base.dto.ListingPayload;

import h.b.h0.n;

import javax.inject.Inject;

public class SCParseListingStep extends BaseStep implements n<ListingPayload, Listing> {

    @Inject
    PreferencesRepository preferencesRepository;

    public SCParseListingStep(Context context) {
        super(context);
    }

    @Override
    public Listing apply(ListingPayload listingPayload) {
        k.a.a.a("Parsing listing in thread: %s", Thread.currentThread().toString());
        // Both values are read from preferences at call time and are not cached in the step.
        return new Listing(listingPayload, preferencesRepository.getLanguage(), preferencesRepository.getCountry());
    }
}
