/*
 * Shows the user's stored recommendations in the search result list once this state is attached to
 * the fragment. attach injects its dependencies and checks the local recommendations repository.
 * If it holds nothing, the fragment moves straight to a ShowRecommendationsState built from the
 * sections passed in. Otherwise the stored job listing models go through toListings,
 * refreshListings and toDataModels in that order, and the result becomes the sections of the next
 * ShowRecommendationsState. If any step fails, the fragment falls back to the passed-in sections.
 * The three constructor flags reach the next state unchanged on every path.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.content.SectionsHolder;
import com.stepstone.base.core.model.JobListingModel;
import com.stepstone.base.core.model.Listing;
import app.repository.ListingLocalRepository;
import com.stepstone.base.core.repository.RecommendationsLocalRepository;
import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.db.model.ListingDataModel;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.screen.searchresult.fragment.list.SCJobSearchResultListFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.rx.SchedulersTransformer;

import h.b.f0.b;
import h.b.y;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class SCStoreUserRecommendationsInDatabaseState extends BaseSearchResultState {

    /**
     * These fields stay null until attach injects them, and stay null if the activity cannot
     * inject.
     */
    @Inject
    public ListingLocalRepository listingLocalRepository;
    @Inject
    public RecommendationsLocalRepository recommendationsLocalRepository;
    @Inject
    public SCListingModelMapper listingModelMapper;
    @Inject
    public SCListingMapper listingMapper;
    @Inject
    public SchedulersTransformer uiSchedulersTransformer;

    /**
     * This state only forwards these flags into whichever ShowRecommendationsState it creates.
     */
    private final boolean isPaginated;
    private final boolean isRefresh;
    private final boolean isEmpty;
    /**
     * The fallback content, shown when there are no stored recommendations or the load chain
     * reports an error.
     */
    private final SectionsHolder sections;

    /**
     * Set only by loadRecommendations, so it is still null when attach returned early or found no
     * recommendations.
     */
    private b disposable;

    public SCStoreUserRecommendationsInDatabaseState(final SectionsHolder sectionsHolder,
                                                     boolean isPaginated,
                                                     boolean isRefresh,
                                                     boolean isEmpty) {

        sections = sectionsHolder;

        this.isPaginated = isPaginated;
        this.isRefresh = isRefresh;
        this.isEmpty = isEmpty;
    }

    @Override
    public void attach(final SCJobSearchResultListFragment scJobSearchResultListFragment) {
        super.attach(scJobSearchResultListFragment);

        SCActivity activity = fragment.getSCActivity();
        // Returning here leaves the fragment in this state, with no transition.
        if (!DependencyInjector.canInject(activity)) {
            return;
        }
        DependencyInjector.inject(this, activity);

        // getRecommendations is read only after hasRecommendations confirms there is data.
        if (!recommendationsLocalRepository.hasRecommendations()) {
            showSections();
            return;
        }
        loadRecommendations(recommendationsLocalRepository.getRecommendations());
    }

    @Override
    public void detach(final SCJobSearchResultListFragment scJobSearchResultListFragment) {
        super.detach(scJobSearchResultListFragment);

        // The null check covers attaches that never reached loadRecommendations.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private void loadRecommendations(final List<JobListingModel> models) {
        // Map to listings, refresh them from the local repository and convert them to database models;
        // on failure the existing sections are shown instead.
        disposable = y.b(() -> toListings(models))
                .d(this::refreshListings)
                .d(this::toDataModels)
                .a(uiSchedulersTransformer.getTransformer())
                .a(this::showListings, (error) -> showSections());
    }

    /**
     * Uses the constructor's sections and false as the last argument, unlike showListings, which
     * passes true.
     */
    private void showSections() {
        ((SCJobSearchResultListFragment) fragment).onSortingChanged(new ShowRecommendationsState(isRefresh,
                sections,
                isPaginated,
                isEmpty,
                false,
                false));
    }

    private void showListings(final List<? extends ListingDataModel> listings) {
        final SectionsHolder sections;
        // The holder is built from a copy of SectionsHolder.DEFAULT, not from the sections field,
        // with the listings and the value 3 passed in.
        sections = SectionsHolder.Companion.copy(SectionsHolder.DEFAULT, null, null, listings, 3, null);

        ((SCJobSearchResultListFragment) fragment).onSortingChanged(new ShowRecommendationsState(isRefresh, sections, isPaginated, isEmpty, false, true));
    }

    /**
     * Produces one Listing per model, in the same order, so an empty input gives an empty list.
     */
    private List<Listing> toListings(List<JobListingModel> jobListingModels) {
        final List<Listing> result = new ArrayList<>(jobListingModels.size());
        for (JobListingModel model : jobListingModels) {
            result.add(listingModelMapper.toListing(model));
        }
        return result;
    }

    /**
     * Each listing is replaced by whatever refreshListing returns for it, keeping order and size.
     */
    private List<Listing> refreshListings(List<Listing> listings) {
        final List<Listing> result = new ArrayList<>(listings.size());
        for (Listing listing : listings) {
            result.add(listingLocalRepository.refreshListing(listing));
        }
        return result;
    }

    /**
     * Maps each refreshed listing to its database model one for one, the type showListings
     * consumes.
     */
    private List<ListingDataModel> toDataModels(List<Listing> listings){
        final List<ListingDataModel> result = new ArrayList<>(listings.size());

        for (Listing listing : listings) {
            result.add(listingMapper.toListingDb(listing));
        }
        return result;
    }
}
