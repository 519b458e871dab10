/*
 * Local store for listings over the database helper's listing and application DAOs. The listing
 * mapper converts between database Listing entities and domain Listings in both directions. The
 * batch read and the selection save build Callables for y.b. The single lookup, create and save
 * run the DAO during the call itself. The lookup and create rethrow any checked exception
 * unchecked through sneakyThrow. saveListingSelection copies an application's listing into the
 * listing table under the stored country code. saveListing copies the database id back onto the
 * domain object.
 */
package com.stepstone.base.data.repository;

import com.j256.ormlite.dao.Dao;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.Application;
import com.stepstone.base.domain.model.Listing;
import app.repository.ListingLocalRepository;
import app.repository.PreferencesRepository;

import h.b.h0.f_2;
import h.b.y;

import i.t.k_2;
import kotlin.jvm.internal.Intrinsics;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public final class SCListingLocalRepositoryImpl implements ListingLocalRepository {
    private final SCDatabaseHelper databaseHelper;
    private final PreferencesRepository preferencesRepository;
    private final SCListingMapper listingMapper;

    @Inject
    public SCListingLocalRepositoryImpl(SCDatabaseHelper databaseHelper, PreferencesRepository preferencesRepository, SCListingMapper listingMapper, SCDateProvider dateProvider) {
        Intrinsics.checkParameterIsNotNull(databaseHelper, "databaseHelper");
        Intrinsics.checkParameterIsNotNull(preferencesRepository, "preferencesRepository");
        Intrinsics.checkParameterIsNotNull(listingMapper, "listingMapper");
        Intrinsics.checkParameterIsNotNull(dateProvider, "dateProvider");
        this.databaseHelper = databaseHelper;
        this.preferencesRepository = preferencesRepository;
        this.listingMapper = listingMapper;
    }

    @Override
    public y<List<Listing>> getListingsByServerIds(final List<String> listingServerIds, final String countryCode) {
        Intrinsics.checkParameterIsNotNull(listingServerIds, "listingServerIds");
        Intrinsics.checkParameterIsNotNull(countryCode, "countryCode");
        y<List<Listing>> single = y.b(new Callable<List<Listing>>() {
            @Override
            public final List<Listing> call() throws SQLException {
                Iterable<com.stepstone.base.db.model.Listing> listings = databaseHelper.getListingDao().getByServerIds(listingServerIds, countryCode);
                Intrinsics.checkExpressionValueIsNotNull(listings, "databaseHelper.listingDa…ngServerIds, countryCode)");
                ArrayList<Listing> result = new ArrayList<>(k_2.a(listings, 10));
                // Yields one domain Listing per entity, in the order the DAO returned them; an
                // empty DAO result gives an empty list.
                for (com.stepstone.base.db.model.Listing it : listings) {
                    SCListingMapper mapper = listingMapper;
                    Intrinsics.checkExpressionValueIsNotNull(it, "it");
                    result.add(mapper.transform(it));
                }
                return result;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable { da…gMapper.transform(it) } }");
        return single;
    }

    @Override
    public Listing createListing(Listing listing) {
        try {
            Intrinsics.checkParameterIsNotNull(listing, "listing");
            // The domain listing is mapped to an entity and created by the DAO, and the DAO's
            // returned entity is mapped back. The result therefore reflects what the DAO returned,
            // not the object passed in.
            com.stepstone.base.db.model.Listing listingModel = this.databaseHelper.getListingDao().createListing(this.listingMapper.transform(listing));
            Intrinsics.checkExpressionValueIsNotNull(listingModel, "databaseHelper.listingDa…(listingModel = listing))");
            return this.listingMapper.transform(listingModel);
        } catch (Throwable throwable) {
            // Checked exceptions such as SQLException leave this method with their original type,
            // even though its signature declares none.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public y<g.f.a.a<Listing>> getListingByServerId(String listingServerId, String countryCode) {
        try {
            Intrinsics.checkParameterIsNotNull(listingServerId, "listingServerId");
            Intrinsics.checkParameterIsNotNull(countryCode, "countryCode");
            // The DAO query runs during this call, before any y is built; only its finished result
            // is wrapped.
            com.stepstone.base.db.model.Listing listing = this.databaseHelper.getListingDao().getByServerId(listingServerId, countryCode);
            // A null row skips mapping and takes the branch built from g.f.a.a.h(), so a missing
            // listing does not produce an error.
            if (listing != null) {
                Intrinsics.checkExpressionValueIsNotNull(listing, "databaseHelper.listingDa\u2026e.just(Optional.absent())");
                y<g.f.a.a<Listing>> single = y.a(g.f.a.a.a(this.listingMapper.transform(listing)));
                Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(Optional.of(\u2026pper.transform(listing)))");
                return single;
            }
            y<g.f.a.a<Listing>> absent = y.a(g.f.a.a.h());
            Intrinsics.checkExpressionValueIsNotNull(absent, "Single.just(Optional.absent())");
            return absent;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public h.b.b saveListingSelection(final String listingId) {
        Intrinsics.checkParameterIsNotNull(listingId, "listingId");
        h.b.b completable = y.b(new Callable<Application>() {
            @Override
            public final Application call() {
                // Finds the application for the given listing id. The result is then handed to
                // saveFromApplication together with the stored country code.
                return databaseHelper.getApplicationDao().getByListingId(listingId);
            }
        }).b(new f_2<Application>() {
            @Override
            public final void a(Application application) throws SQLException {
                databaseHelper.getListingDao().saveFromApplication(application, preferencesRepository.getCountryCode());
            }
        }).c();
        Intrinsics.checkExpressionValueIsNotNull(completable, "Single.fromCallable { da…         .ignoreElement()");
        return completable;
    }

    @Override
    public boolean saveListing(Listing listingModel) throws SQLException {
        Intrinsics.checkParameterIsNotNull(listingModel, "listingModel");
        com.stepstone.base.db.model.Listing listingEntity = this.listingMapper.transform(listingModel);
        // createOrUpdate writes the entity whether or not it already exists. The entity's id
        // afterwards is the stored one, and it is copied onto the domain model so callers see the
        // database id after an insert.
        Dao.CreateOrUpdateStatus status = this.databaseHelper.getListingDao().createOrUpdate(listingEntity);
        listingModel.setId(listingEntity.getId());
        Intrinsics.checkExpressionValueIsNotNull(status, "status");
        // True when a row was created or updated; false when createOrUpdate reported neither.
        return status.isCreated() || status.isUpdated();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, and the cast is erased, so the
        // original throwable propagates whether or not it is checked. The RuntimeException return
        // type only lets callers write "throw sneakyThrow(...)" to end a branch.
        throw (T) thrown;
    }
}
