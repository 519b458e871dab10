/*
 * Loads one page of job listings for a set of search criteria. It fetches the page from the remote
 * repository, newest first, and drops listings already returned on earlier pages. It then fills
 * the primary, secondary and tertiary offer lists in turn with locally stored active, seen,
 * reported and apply-status values. The instance keeps a set of listing ids across calls: a page-0
 * request resets it and records every id, and each later page is filtered against it and adds the
 * ids it keeps. Pages must therefore be requested in order on the same instance for the filtering
 * to hold.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.common.sorting.SCSortingOption;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.core.model.AlertListingsResult;
import app.model.ApplyStatusModel;
import com.stepstone.base.core.model.JobListingModel;
import com.stepstone.base.core.model.ListingIdMapper;
import com.stepstone.base.core.model.Listing;
import com.stepstone.base.core.model.ListingsRequestModel;
import com.stepstone.base.core.model.SearchCriteriaModel;
import com.stepstone.base.core.model.SearchResultsDataModel;
import app.repository.ListingLocalRepository;
import com.stepstone.base.core.repository.ListingRemoteRepository;
import app.repository.PreferencesRepository;
import usecase.SingleUseCase;
import com.stepstone.base.util.SCItemsSectionHandler;
import com.stepstone.base.util.rx.SCRxFactory;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public final class SCLoadAlertListingsUseCase extends SingleUseCase<AlertListingsResult, SCLoadAlertListingsUseCase.Params> {

    public static final Companion Companion = new Companion(null);
    /**
     * Both sort values come from the date-descending option, and every request built in
     * buildUseCaseSingle uses them unchanged.
     */
    private static final String SORT_KEY = SCSortingOption.DATE_DESCENDING.getKey().getValue();
    private static final String SORT_ORDER = SCSortingOption.DATE_DESCENDING.getOrder().getValue();
    private final ListingRemoteRepository listingsFromApiRepository;
    private final ListingLocalRepository listingLocalRepository;
    private final PreferencesRepository preferencesRepository;
    private final SCItemsSectionHandler itemsSectionHandler;
    /**
     * Ids of listings already returned by this instance. It is cleared on page 0, filled by
     * updateSeen and filterUnseen, and read to remove repeats from later pages.
     */
    private HashSet<String> seenListingIds;

    @Inject
    public SCLoadAlertListingsUseCase(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      SCRxFactory rxFactory,
                                      ListingRemoteRepository listingsFromApiRepository,
                                      ListingLocalRepository listingLocalRepository,
                                      PreferencesRepository preferencesRepository,
                                      SCItemsSectionHandler itemsSectionHandler) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.listingsFromApiRepository = listingsFromApiRepository;
        this.listingLocalRepository = listingLocalRepository;
        this.preferencesRepository = preferencesRepository;
        this.itemsSectionHandler = itemsSectionHandler;
        this.seenListingIds = new HashSet();
    }

    @Override
    public Single<AlertListingsResult> buildUseCaseSingle(final Params params) {
        // A null params yields an error Single instead of a throw, so the failure reaches the
        // subscriber.
        if (params != null) {
            SearchCriteriaModel searchCriteria = params.getSearchCriteria();
            // offset of the requested page, 50 listings per page
            long offset = params.getPageToLoad() * 50L;
            String sortKey = SORT_KEY;
            String sortOrder = SORT_ORDER;
            SCItemsSectionHandler.ItemsSection itemsSection = this.itemsSectionHandler.getItemsSection();
            final ListingsRequestModel request = new ListingsRequestModel(searchCriteria, offset, sortKey, sortOrder, itemsSection);
            // The reset runs when the Single is built, not when it is subscribed, so building a
            // page-0 request clears the history even if it never runs.
            if (0L == params.getPageToLoad()) {
                this.seenListingIds.clear();
            }

            // The steps run one after another on one result object: filter by seen ids, then merge
            // local details into list 1, 2 and 3. Each local lookup waits for the previous one,
            // and an error in any step ends the whole chain with that error.
            final Single result = this.listingsFromApiRepository.getListings(request).map(new Function<SearchResultsDataModel, SearchResultsDataModel>() {
                @Override
                public SearchResultsDataModel apply(SearchResultsDataModel it) {
                    return updateSeen(it, params.getPageToLoad());
                }
            }).flatMap(new Function<SearchResultsDataModel, Single<SearchResultsDataModel>>() {
                @Override
                public Single<SearchResultsDataModel> apply(SearchResultsDataModel it) {
                    return loadPage(it, 1);
                }
            }).flatMap(new Function<SearchResultsDataModel, Single<SearchResultsDataModel>>() {
                @Override
                public Single<SearchResultsDataModel> apply(SearchResultsDataModel it) {
                    return loadPage(it, 2);
                }
            }).flatMap(new Function<SearchResultsDataModel, Single<SearchResultsDataModel>>() {
                @Override
                public Single<SearchResultsDataModel> apply(SearchResultsDataModel it) {
                    return loadPage(it, 3);
                }
            }).map(new Function<SearchResultsDataModel, AlertListingsResult>() {
                @Override
                public AlertListingsResult apply(SearchResultsDataModel it) {
                    // What and where are taken from the criteria sent in the request, not from the
                    // response.
                    return new AlertListingsResult(request.getSearchCriteriaModel().getWhat(), request.getSearchCriteriaModel().getWhere(), it);
                }
            });
            return result;
        } else {
            Single<AlertListingsResult> error = Single.error(new IllegalArgumentException("Params shouldn't be null in SCLoadAlertListingsUseCase"));
            return error;
        }
    }

    /**
     * Looks up local records for the ids in the chosen list, merges them in and returns a copy of
     * results with only that list replaced. An offerType outside 1 to 3 makes selectOffers throw
     * inside the flatMap function, which ends the chain with that error.
     */
    private final Single<SearchResultsDataModel> loadPage(final SearchResultsDataModel results, final int offerType) {
        final List offers = this.selectOffers(offerType, results);
        final Single result = this.listingLocalRepository.getListings(ListingIdMapper.toIds(offers), this.preferencesRepository.getPreferences()).map(new Function<List, List>() {
            @Override
            public List apply(List it) {
                return mergeWithDetails(offers, it);
            }
        }).map(new Function<List, SearchResultsDataModel>() {
            @Override
            public SearchResultsDataModel apply(List it) {
                return replaceOffers(offerType, it, results);
            }
        });
        return result;
    }

    /**
     * Copies the offer, keeping its remote fields and taking active, seen, reported and apply
     * status from the local record. With no local record, seen and reported become false, and
     * active and apply status become null.
     */
    private final JobListingModel mergeListing(JobListingModel jobListing, Listing listing) {
        boolean wasSeen = false;
        if (listing != null) {
            wasSeen = listing.isSeen();
        }

        Boolean reported = listing != null ? listing.getReported() : null;
        boolean wasReported = reported != null ? reported : false;
        ApplyStatusModel applyStatus = listing != null ? listing.getApplyStatus() : null;
        // In mask 12287, a set bit n keeps field n (counting from 0) of the offer. The clear bits
        // 12, 14, 15 and 16 are the fields that take active, seen, reported and apply status.
        return JobListingModel.copy$default(jobListing, null, null, null, null, 0L, 0L, 0L, null, null, null, null, null, listing != null ? listing.getActive() : null, null, wasSeen, wasReported, applyStatus, 12287, null);
    }

    /**
     * Codes 1, 2 and 3 pick the primary, secondary and tertiary lists, and replaceOffers uses the
     * same codes, so the two switches must change together.
     */
    private final List<JobListingModel> selectOffers(int offerType, SearchResultsDataModel resultsData) {
        List<JobListingModel> offers;
        switch(offerType) {
        case 1:
            offers = resultsData.getPrimaryOffers();
            break;
        case 2:
            offers = resultsData.getSecondaryOffers();
            break;
        case 3:
            offers = resultsData.getTertiaryOffers();
            break;
        default:
            throw new IllegalArgumentException("Unknown offer type!");
        }

        return offers;
    }

    /**
     * Each case fills one copy slot and masks the rest so they keep their values: 62 keeps all but
     * slot 0, 59 all but slot 2, and 61 all but slot 1. Secondary offers go in slot 2 and tertiary
     * offers in slot 1, the same slot order updateSeen uses when it passes primary, tertiary,
     * secondary.
     */
    private final SearchResultsDataModel replaceOffers(int offerType, List<JobListingModel> offers, SearchResultsDataModel results) {
        SearchResultsDataModel result;
        switch(offerType) {
        case 1:
            result = SearchResultsDataModel.copy$default(results, offers, null, null, 0L, 0L, 0L, 62, null);
            break;
        case 2:
            result = SearchResultsDataModel.copy$default(results, null, null, offers, 0L, 0L, 0L, 59, null);
            break;
        case 3:
            result = SearchResultsDataModel.copy$default(results, null, offers, null, 0L, 0L, 0L, 61, null);
            break;
        default:
            throw new IllegalArgumentException("Unknown offer type!");
        }

        return result;
    }

    /**
     * On page 0 nothing is filtered, not even ids repeated across lists; the page's ids only seed
     * the set. Later pages filter primary, then tertiary, then secondary, in argument order, and
     * each call adds the ids it keeps, so an id in two lists survives only in the earlier one.
     * Example: with seen {a, b}, primary [a, c] and tertiary [c, d] become primary [c] and
     * tertiary [d], and seen becomes {a, b, c, d}.
     */
    private final SearchResultsDataModel updateSeen(SearchResultsDataModel results, long pageToLoad) {
        if (0L == pageToLoad) {
            this.seenListingIds.addAll(results.getListingIds());
        } else {
            // Mask 56 replaces slots 0 to 2 with the filtered lists and keeps the three long
            // fields in slots 3 to 5.
            results = SearchResultsDataModel.copy$default(results, this.filterUnseen(results.getPrimaryOffers()), this.filterUnseen(results.getTertiaryOffers()), this.filterUnseen(results.getSecondaryOffers()), 0L, 0L, 0L, 56, null);
        }

        return results;
    }

    private final List<JobListingModel> mergeWithDetails(List<JobListingModel> offers, List<Listing> details) {
        // The map is keyed by id in first-seen order. If two offers share an id, the later one
        // replaces the value but keeps the first position, so the result has one entry per id.
        // Capacity is derived from the list size and never set below 16.
        Map offersById = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(offers, 10)), 16));
        Iterator offerIterator = offers.iterator();

        while(offerIterator.hasNext()) {
            Object element = offerIterator.next();
            offersById.put(((JobListingModel)element).getId(), element);
        }

        Collection merged = new ArrayList(offersById.size());
        Iterator entryIterator = offersById.entrySet().iterator();

        while(entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry)entryIterator.next();
            JobListingModel offer = (JobListingModel)entry.getValue();
            // Each offer needs a linear search, so merging costs offers times details comparisons.
            // An offer with no local record is still kept, merged with null.
            Listing detail = this.findDetailByKey(details, (String)entry.getKey());
            merged.add(this.mergeListing(offer, detail));
        }

        return (List)merged;
    }

    /**
     * Returns the first detail whose id equals key, using a null-safe comparison, or null if none
     * matches.
     */
    private final Listing findDetailByKey(List<Listing> details, String key) {
        Iterator iterator = details.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            Listing it = (Listing)element;
            if(Intrinsics.areEqual(it.getId(), key)) {
                return (Listing)element;
            }
        }

        return null;
    }

    /**
     * Keeps offers whose id is not yet in the set, in their original order. The set is updated
     * only after the scan, so two offers with the same unseen id in one list are both kept.
     */
    private final List<JobListingModel> filterUnseen(List<JobListingModel> offers) {
        Collection unseenOffers = new ArrayList();
        Iterator iterator = offers.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            JobListingModel it = (JobListingModel)element;
            if(!this.seenListingIds.contains(it.getId())) {
                unseenOffers.add(element);
            }
        }

        List unseen = CollectionsKt.k(unseenOffers);
        // Recording the kept ids here is what hides them from the next list filtered and from the
        // next page.
        this.seenListingIds.addAll(ListingIdMapper.toIds(unseen));
        return unseen;
    }

    /**
     * Holds the criteria and the zero-based page number. Equals and hashCode compare both fields,
     * so two requests for the same criteria and page are equal.
     */
    public static final class Params {
        private final SearchCriteriaModel searchCriteria;
        private final long pageToLoad;

        public Params(SearchCriteriaModel searchCriteriaModel, long pageToLoad) {
            this.searchCriteria = searchCriteriaModel;
            this.pageToLoad = pageToLoad;
        }

        public final long getPageToLoad() {
            return this.pageToLoad;
        }

        public final SearchCriteriaModel getSearchCriteria() {
            return this.searchCriteria;
        }

        @Override
        public boolean equals(Object other) {
            if(this != other) {
                if(other instanceof SCLoadAlertListingsUseCase.Params) {
                    SCLoadAlertListingsUseCase.Params params = (SCLoadAlertListingsUseCase.Params)other;
                    if(Intrinsics.areEqual(this.searchCriteria, params.searchCriteria) && this.pageToLoad == params.pageToLoad) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            SearchCriteriaModel searchCriteria = this.searchCriteria;
            // Null criteria hash as 0; for example, null criteria on page 3 give 0 * 31 +
            // Long.hashCode(3) = 3.
            return (searchCriteria != null?searchCriteria.hashCode():0) * 31 + Long.hashCode(this.pageToLoad);
        }

        @Override
        public String toString() {
            return "Params(searchCriteriaModel=" + this.searchCriteria + ", pageToLoad=" + this.pageToLoad + ")";
        }
    }

    /**
     * Gives static access to the sort key; the marker constructor only forwards to the private
     * one.
     */
    public static final class Companion {
        private Companion() {
        }

        public final String getSortKey() {
            return SORT_KEY;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
