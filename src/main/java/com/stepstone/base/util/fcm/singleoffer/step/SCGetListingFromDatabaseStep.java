/*
 * Reads a stored Listing by server id through databaseHelper's listing DAO and passes the language
 * held in preferencesRepository along with the id. Both fields are injected by
 * SCGetListingFromDatabaseStep__MemberInjector and must be set before apply is used.
 */
package com.stepstone.base.util.fcm.singleoffer.step;

import android.content.Context;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.Listing;
import app.repository.PreferencesRepository;

import h.b.h0.n;

import java.sql.SQLException;

import javax.inject.Inject;

public class SCGetListingFromDatabaseStep extends BaseStep implements n<String, Listing> {

    @Inject
    SCDatabaseHelper databaseHelper;

    @Inject
    PreferencesRepository preferencesRepository;

    public SCGetListingFromDatabaseStep(Context context) {
        super(context);
    }

    @Override
    public Listing apply(String listingServerId) {
        k.a.a.a("Getting listing from DB in thread: %s", Thread.currentThread().toString());
        try {
            // The language is read on every call, so changing the preference changes which lookup
            // is made.
            return databaseHelper.getListingDao().getListing(listingServerId, preferencesRepository.getLanguage());
        } catch (SQLException error) {
            h.b.g0.b.a(error);
            throw null;
        }
    }
}
