/*
 * Writes a Listing through databaseHelper's listing DAO and hands back the same instance, so the
 * step can sit between code that produces a Listing and code that consumes one. The helper comes
 * from SCSaveListingInDatabaseStep__MemberInjector.
 */
package com.stepstone.base.util.fcm.singleoffer.step;

import android.content.Context;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.Listing;

import h.b.h0.n;

import java.sql.SQLException;

import javax.inject.Inject;

public class SCSaveListingInDatabaseStep extends BaseStep implements n<Listing, Listing> {

    @Inject
    SCDatabaseHelper databaseHelper;

    public SCSaveListingInDatabaseStep(Context context) {
        super(context);
    }

    @Override
    public Listing apply(Listing listing) {
        k.a.a.a("Saving listing in DB in thread: %s", Thread.currentThread().toString());
        try {
            databaseHelper.getListingDao().saveListing(listing);
            // Reached only after saveListing completes without an SQLException.
            return listing;
        } catch (SQLException error) {
            h.b.g0.b.a(error);
            throw null;
        }
    }
}
