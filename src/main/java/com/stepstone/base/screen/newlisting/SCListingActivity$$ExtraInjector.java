/*
 * Copies launch extras onto the package-private fields of SCListingActivity, one key at a time.
 * For each key it passes source and the key to binder.a and, when the result is non-null, casts it
 * to the field's type and assigns it. A null result leaves the field alone, so the defaults from
 * the field declarations, such as sortingOption RELEVANCE_DESCENDING or sinceDate -1, survive when
 * a key is absent. Several keys differ from the field names, for example "totalCount" fills
 * listingCount and "searchId" fills criteriaId.
 */
package com.stepstone.base.screen.newlisting;

import android.net.Uri;

import com.stepstone.base.common.entrypoint.EntryPoint;
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint;
import com.stepstone.base.common.sorting.SortingOption;
import com.stepstone.base.db.SearchType;
import com.stepstone.base.db.model.SCAbstractSearch;
import com.stepstone.base.domain.model.Listing;
import com.stepstone.base.presentation.notification.NotificationTransferObject;

import g.b.a.a;

import java.io.Serializable;
import java.util.ArrayList;

public class SCListingActivity$$ExtraInjector {
    public static void inject(a.b binder, SCListingActivity target, Object source) {
        Object listingServerIdsValue = binder.a(source, "listingServerIds");
        if (null != listingServerIdsValue) {
            target.listingServerIdArray = (ArrayList<String>) listingServerIdsValue;
        }

        Object initialPositionValue = binder.a(source, "initialPosition");
        if (null != initialPositionValue) {
            // The boxed Integer is unboxed into the int field; a value of another type makes the
            // cast throw ClassCastException.
            target.initialPosition = (Integer) initialPositionValue;
        }

        Object totalCountValue = binder.a(source, "totalCount");
        if (null != totalCountValue) {
            // The "totalCount" key lands in listingCount, which buildListingRequest later passes
            // on as the total count.
            target.listingCount = (Long) totalCountValue;
        }

        Object sortingOptionValue = binder.a(source, "sortingOption");
        if (null != sortingOptionValue) {
            target.sortingOption = (SortingOption) sortingOptionValue;
        }

        Object searchIdValue = binder.a(source, "searchId");
        if (null != searchIdValue) {
            // The "searchId" key is stored as criteriaId and kept as a plain Serializable.
            target.criteriaId = (Serializable) searchIdValue;
        }

        Object searchTypeValue = binder.a(source, "searchType");
        if (null != searchTypeValue) {
            target.searchType = (SearchType) searchTypeValue;
        }

        Object offsetValue = binder.a(source, "offset");
        if (null != offsetValue) {
            // This is only the starting offset; onListingsLoaded adds the size of each loaded
            // batch to it.
            target.offset = (Long) offsetValue;
        }

        Object sourceValue = binder.a(source, "source");
        if (null != sourceValue) {
            // The "source" key fills activityEntrySource, which keeps its empty-string default
            // when absent.
            target.activityEntrySource = (String) sourceValue;
        }

        Object alertIdValue = binder.a(source, "alertId");
        if (null != alertIdValue) {
            target.alertId = (String) alertIdValue;
        }

        Object sinceDateValue = binder.a(source, "sinceDate");
        if (null != sinceDateValue) {
            // When absent, sinceDate stays at its declared default of -1.
            target.sinceDate = (Long) sinceDateValue;
        }

        Object offersCountValue = binder.a(source, "offersCount");
        if (null != offersCountValue) {
            target.offersCount = (Integer) offersCountValue;
        }

        Object transferObjectValue = binder.a(source, "notificationTransferObject");
        if (null != transferObjectValue) {
            target.notificationTransferObject = (NotificationTransferObject) transferObjectValue;
        }

        Object entryPointValue = binder.a(source, "entryPoint");
        if (null != entryPointValue) {
            // Cast to the concrete SCListingScreenEntryPoint type, not to the EntryPoint used for
            // recommendationsParams.
            target.activityEntryPoint = (SCListingScreenEntryPoint) entryPointValue;
        }

        Object listingValue = binder.a(source, "listing");
        if (null != listingValue) {
            // The "listing" key fills selectedListing, which is passed to the pager adapter and
            // the listing request.
            target.selectedListing = (Listing) listingValue;
        }

        Object urlValue = binder.a(source, "url");
        if (null != urlValue) {
            // The "url" key fills deepLinkUrl, which is passed to loadListings and reported as a
            // string on each displayed listing.
            target.deepLinkUrl = (Uri) urlValue;
        }

        Object searchValueValue = binder.a(source, "searchValue");
        if (null != searchValueValue) {
            target.searchValue = (SCAbstractSearch) searchValueValue;
        }

        Object recommendationsParamsValue = binder.a(source, "recommendationsParams");
        if (null != recommendationsParamsValue) {
            target.recommendationsParams = (EntryPoint) recommendationsParamsValue;
        }
    }
}
