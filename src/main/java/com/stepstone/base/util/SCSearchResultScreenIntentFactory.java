/*
 * Builds the Android Intents that open either the listing detail screen (SCListingActivity) or one
 * of two search result screens, and fills each with keyed extras that the target activity reads.
 * Listing intents mostly go through createListingIntent, which stores ids, position, count, an
 * optional source, an entry point and a teaser listing. Search and alert intents go through
 * createActivityIntent, which picks the activity class and stores the entry point. Public methods
 * wrap these helpers and add their own extras. The "WithEntryPoint" variants call a base method
 * and then write "entryPoint" again, so the later value replaces the one the base method stored.
 */
package com.stepstone.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.stepstone.base.common.entrypoint.EntryPoint;
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint;
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint;
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint;
import com.stepstone.base.common.sorting.SortingOption;
import com.stepstone.base.db.SCSearchType;
import com.stepstone.base.db.model.SCAbstractSearch;
import com.stepstone.base.domain.model.Listing;
import com.stepstone.base.notification.model.NotificationTransferObject;
import com.stepstone.base.presentation.searchresult.alert.SCJobSearchResultFromAlertActivity;
import com.stepstone.base.screen.newlisting.SCListingActivity;
import com.stepstone.base.screen.searchresult.SCJobSearchResultActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Singleton;

/**
 * Has no fields, so a single shared instance can serve every caller without any ordering between
 * calls.
 */
@Singleton
public class SCSearchResultScreenIntentFactory {

    /**
     * Common builder for listing-screen intents. createSearchListingIntent is the one listing
     * method that builds its own intent without it. The id list is copied into a new ArrayList
     * because putStringArrayListExtra takes an ArrayList, so callers may pass immutable lists such
     * as Collections.singletonList; a null list throws NullPointerException in the copy.
     */
    private Intent createListingIntent(Context context,
                                       List<String> listingIds,
                                       int initialPosition,
                                       long totalCount,
                                       String source,
                                       SCListingScreenEntryPoint entryPoint,
                                       Listing teaserListing) {
        Intent intent = new Intent(context, SCListingActivity.class);
        intent.putStringArrayListExtra("listingServerIds", new ArrayList<>(listingIds));
        intent.putExtra("initialPosition", initialPosition);
        intent.putExtra("totalCount", totalCount);
        // A null source is skipped rather than stored, so the activity finds no "source" key at
        // all. This differs from createSearchIntent, which always stores it.
        if (source != null) {
            intent.putExtra("source", source);
        }

        // Entry point and teaser listing are stored even when null.
        intent.putExtra("entryPoint", entryPoint);
        intent.putExtra("listing", teaserListing);

        return intent;
    }

    /**
     * Maps the source string to an entry point: "MobileAppGoogleNow" gives GoogleNowVoiceSearch,
     * "MobileAppAppIndexing" gives AppIndexing, and anything else gives PlainSearch. Calling
     * equals on the literal lets a null source fall through to PlainSearch without an exception.
     */
    public Intent createSearchIntentForSource(Context context, int searchId, String source) {
        SCSearchResultsScreenEntryPoint entryPoint = SCSearchResultsScreenEntryPoint.PlainSearch.INSTANCE;

        if ("MobileAppGoogleNow".equals(source)) {
            entryPoint = SCSearchResultsScreenEntryPoint.GoogleNowVoiceSearch.INSTANCE;
        }
        else if ("MobileAppAppIndexing".equals(source)) {
            entryPoint = SCSearchResultsScreenEntryPoint.AppIndexing.INSTANCE;
        }
        return createSearchIntent(context, searchId, source, entryPoint);
    }

    /**
     * Opens SCJobSearchResultActivity for a stored search. Here "searchId" is an int extra, while
     * the alert methods store it as a String, so the receiver must read the key with the type that
     * matches how the intent was built.
     */
    public Intent createSearchIntent(Context context,
                                     int searchId,
                                     String source,
                                     SCSearchResultsScreenEntryPoint entryPoint) {
        Intent intent = createSearchResultsIntent(context, entryPoint);

        intent.putExtra("searchType", SCSearchType.SEARCH);
        intent.putExtra("source", source);
        intent.putExtra("searchId", searchId);

        return intent;
    }

    /**
     * Fixed values for a single company-hub listing: a one-id list, position 0, total count 1, no
     * source and no teaser.
     */
    public Intent createCompanyHubIntent(Context context, String listingServerId) {

        return createListingIntent(
          context,
          Collections.singletonList(listingServerId),
          0,
          1,
          null,
          SCListingScreenEntryPoint.SingleListing.CompanyHub.INSTANCE,
          null);
    }

    /**
     * Opens SCJobSearchResultFromAlertActivity with the alert id stored as a String "searchId" and
     * a fixed "MobileAppAlertManager" source.
     */
    public Intent createAlertListIntent(Context context, String alertServerId) {
        Intent intent = createAlertsIntent(context, SCSearchResultsScreenEntryPoint.Alerts.AlertList.INSTANCE);

        intent.putExtra("searchType", SCSearchType.ALERT);
        intent.putExtra("searchId", alertServerId);
        intent.putExtra("source", "MobileAppAlertManager");

        return intent;
    }

    /**
     * Position is fixed at 0 and total count at 1 whatever the size of listingIds, under the
     * Recommendation single-listing entry point.
     */
    public Intent createRecommendationIntent(Context context,
                                             List<String> listingIds,
                                             Listing teaserListing,
                                             EntryPoint recommendationsParams) {

        Intent intent = createListingIntent(
          context,
          listingIds,
          0,
          1,
          null,
          SCListingScreenEntryPoint.SingleListing.Recommendation.INSTANCE,
          teaserListing);

        intent.putExtra("recommendationsParams", recommendationsParams);

        return intent;
    }

    /**
     * Builds the plain recommendation intent first, then overwrites its Recommendation entry point
     * with the caller's SCScreenEntryPoint under the same "entryPoint" key.
     */
    public Intent createRecommendationIntentWithEntryPoint(Context context,
                                                           List<String> listingIds,
                                                           Listing teaserListing,
                                                           EntryPoint recommendationsParams,
                                                           SCScreenEntryPoint entryPoint) {

        Intent intent = createRecommendationIntent(context,
          listingIds,
          teaserListing,
          recommendationsParams);

        intent.putExtra("entryPoint", entryPoint);

        return intent;
    }

    /**
     * Like the other listing intents, but it also stores a boxed offset, which may be null, plus
     * the recommendation parameters, under the Discover multiple-listings entry point.
     */
    public Intent createDiscoverIntent(Context context,
                                       List<String> listingIds,
                                       int initialPosition,
                                       long totalCount,
                                       Long offset,
                                       EntryPoint recommendationParams,
                                       Listing teaserListing) {

        Intent intent = createListingIntent(
          context,
          listingIds,
          initialPosition,
          totalCount,
          null,
          SCListingScreenEntryPoint.MultipleListings.Discover.INSTANCE,
          teaserListing);

        intent.putExtra("offset", offset);
        intent.putExtra("recommendationsParams", recommendationParams);

        return intent;
    }

    /**
     * Same overwrite pattern as createRecommendationIntentWithEntryPoint: the Discover entry point
     * set by createDiscoverIntent is replaced by the given one.
     */
    public Intent createDiscoverIntentWithEntryPoint(Context context,
                                                     List<String> listingIds,
                                                     int initialPosition,
                                                     long totalCount,
                                                     Long offset,
                                                     EntryPoint recommendationsParams,
                                                     Listing teaserListing,
                                                     SCScreenEntryPoint entryPoint) {

        Intent intent = createDiscoverIntent(context,
          listingIds,
          initialPosition,
          totalCount,
          offset,
          recommendationsParams,
          teaserListing);

        intent.putExtra("entryPoint", entryPoint);

        return intent;
    }

    /**
     * Passes source through, so a null source leaves no "source" extra, and adds the alert id and
     * notification payload.
     */
    public Intent createPushNotificationIntent(Context context,
                                               List<String> listingIds,
                                               String alertId,
                                               String source,
                                               NotificationTransferObject notificationTransferObject) {
        Intent intent = createListingIntent(
          context,
          listingIds,
          0,
          1,
          source,
          SCListingScreenEntryPoint.SingleListing.SinglePushNotification.INSTANCE,
          null);

        intent.putExtra("alertId", alertId);
        intent.putExtra("notificationTransferObject", notificationTransferObject);

        return intent;
    }

    /**
     * Opens the alert results screen rather than a listing, with the offer count and notification
     * payload.
     */
    public Intent createMultiplePushNotificationIntent(Context context,
                                                       String alertId,
                                                       int countOffers,
                                                       NotificationTransferObject notificationTransferObject) {
        Intent intent = createAlertsIntent(context,
          SCSearchResultsScreenEntryPoint.Alerts.MultiplePushNotification.INSTANCE);

        intent.putExtra("searchType", SCSearchType.ALERT);
        intent.putExtra("searchId", alertId);
        intent.putExtra("source", "MobileAppNotificationMultiple");
        intent.putExtra("offersCount", countOffers);
        intent.putExtra("notificationTransferObject", notificationTransferObject);
        // PendingIntent matching uses Intent.filterEquals, which compares the action but not the
        // extras. A time-based action therefore keeps two notifications for different alerts from
        // sharing one PendingIntent. Calls made within the same millisecond still get equal
        // actions.
        intent.setAction("com.stepstone.base.SEARCH_RESULT_" + System.currentTimeMillis()); // act as separate intent for each
        return intent;
    }

    /**
     * Builds the intent directly instead of through createListingIntent, so it carries no
     * "entryPoint" and no "source" unless the WithEntryPoint variant adds the entry point.
     */
    public Intent createSearchListingIntent(Context context,
                                            List<String> listingIds,
                                            int initialPosition,
                                            long totalCount,
                                            Long offset,
                                            Object searchData,
                                            SCSearchType scSearchType,
                                            SortingOption sortingOption,
                                            long sinceDate, Listing teaserListing,
                                            SCAbstractSearch searchValue,
                                            EntryPoint recommendationsParams) {
        Intent intent = new Intent(context, SCListingActivity.class);

        intent.putStringArrayListExtra("listingServerIds", new ArrayList<>(listingIds));
        intent.putExtra("initialPosition", initialPosition);
        intent.putExtra("totalCount", totalCount);
        intent.putExtra("offset", offset);
        // The search type decides how searchData is written into the intent, so a null
        // scSearchType throws here before any other search extra is added.
        scSearchType.putSearchData(intent, searchData);
        intent.putExtra("searchType", scSearchType);
        intent.putExtra("sortingOption", sortingOption);
        // sinceDate is a primitive long, so it is always present, unlike offset, which may be
        // stored as null.
        intent.putExtra("sinceDate", sinceDate);
        intent.putExtra("listing", teaserListing);
        intent.putExtra("searchValue", searchValue);
        intent.putExtra("recommendationsParams", recommendationsParams);

        return intent;
    }

    /**
     * Adds the entry point that the base search-listing intent never sets.
     */
    public Intent createSearchListingIntentWithEntryPoint(Context context,
                                                          List<String> listingIds,
                                                          int initialPosition,
                                                          long totalCount,
                                                          Long offset,
                                                          Object searchData,
                                                          SCSearchType scSearchType,
                                                          SortingOption sortingOption,
                                                          long sinceDate,
                                                          Listing teaserListing,
                                                          SCAbstractSearch searchValue,
                                                          EntryPoint recommendationsParams,
                                                          SCScreenEntryPoint entryPoint) {
        Intent intent = createSearchListingIntent(context,
          listingIds,
          initialPosition,
          totalCount,
          offset,
          searchData,
          scSearchType,
          sortingOption,
          sinceDate,
          teaserListing,
          searchValue,
          recommendationsParams);

        intent.putExtra("entryPoint", entryPoint);

        return intent;
    }

    /**
     * Public access to the private builder for callers that choose their own listing entry point.
     */
    public Intent createListingIntentForEntryPoint(Context context,
                                                   List<String> listingIds,
                                                   int initialPosition,
                                                   long totalCount,
                                                   String source,
                                                   SCListingScreenEntryPoint entryPoint,
                                                   Listing teaserListing) {

        return createListingIntent(context, listingIds, initialPosition, totalCount, source, entryPoint, teaserListing);
    }

    /**
     * Fixes the SavedJobs multiple-listings entry point and otherwise passes every argument
     * through unchanged.
     */
    public Intent createSavedJobsIntent(Context context,
                                        List<String> listingIds,
                                        int initialPosition,
                                        long totalCount,
                                        String source,
                                        Listing teaserListing) {
        return createListingIntent(
          context,
          listingIds,
          initialPosition,
          totalCount,
          source,
          SCListingScreenEntryPoint.MultipleListings.SavedJobs.INSTANCE,
          teaserListing);
    }

    /**
     * Same shape as createSearchIntent, with an int "searchId", but with a fixed recent-search
     * notification source and entry point.
     */
    public Intent createRecentSearchNotificationIntent(Context context, int recentSearchServerId) {
        Intent intent = createSearchResultsIntent(context,
          SCSearchResultsScreenEntryPoint.RecentSearchNotification.INSTANCE);

        intent.putExtra("searchType", SCSearchType.SEARCH);
        intent.putExtra("searchId", recentSearchServerId);
        intent.putExtra("source", "MobileAppNotificationRecentSearch");

        return intent;
    }

    /**
     * Wraps one id in a single-element list with position 0 and total count 1, leaving source and
     * teaser unset.
     */
    public Intent createSingleListingIntent(Context context,
                                            String listingServerId,
                                            SCListingScreenEntryPoint entryPoint) {
        return createListingIntent(
          context,
          Collections.singletonList(listingServerId),
          0,
          1,
          null,
          entryPoint,
          null);
    }

    /**
     * Adds the listing URL as a Parcelable Uri extra on top of the single-listing intent.
     */
    public Intent createSingleListingWithUrlIntent(Context context,
                                                   String listingServerId,
                                                   Uri listingUrl,
                                                   SCListingScreenEntryPoint entryPoint) {
        Intent intent =  createSingleListingIntent(context, listingServerId, entryPoint);

        intent.putExtra("url", listingUrl);

        return intent;
    }

    /**
     * The parameter type Alerts limits this helper to alert entry points, and it always targets
     * the alert results activity.
     */
    private Intent createAlertsIntent(Context context, SCSearchResultsScreenEntryPoint.Alerts entryPoint) {
        return createActivityIntent(context, entryPoint, SCJobSearchResultFromAlertActivity.class);
    }

    private Intent createSearchResultsIntent(Context context, SCSearchResultsScreenEntryPoint entryPoint) {
        return createActivityIntent(context, entryPoint, SCJobSearchResultActivity.class);
    }

    /**
     * Shared by both search result helpers: it binds the activity class and stores the entry
     * point, and leaves every other extra to the caller.
     */
    private Intent createActivityIntent(Context context,
                                        SCSearchResultsScreenEntryPoint entryPoint,
                                        Class<? extends Activity> activityClass) {
        Intent intent = new Intent(context, activityClass);

        intent.putExtra("entryPoint", entryPoint);
        return intent;
    }

}
