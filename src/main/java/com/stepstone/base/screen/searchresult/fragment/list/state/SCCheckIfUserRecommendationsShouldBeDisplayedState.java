/*
 * Given the sections held for the result list, decides whether to fetch user recommendations or to
 * go straight to showing the list. The four constructor values are only carried through to
 * whichever next state is chosen. execute injects the feature and device-configuration
 * dependencies, asks shouldDisplayRecommendations, and hands control to the fragment through
 * setFilterMode.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.content.SectionsHolder;
import com.stepstone.base.config.repository.DeviceConfigurationRepository;
import background.FeatureResolver;
import com.stepstone.base.screen.searchresult.fragment.list.SCJobSearchResultListFragment;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.factory.SCOfferAdapterFactory;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public final class SCCheckIfUserRecommendationsShouldBeDisplayedState extends BaseSearchResultState {

    private final SectionsHolder sectionsHolder;
    /**
     * isFirstLoad, isRecommendationsEnabled and isNewSearch are not read in the decision; they are
     * only forwarded to the next state.
     */
    private final boolean isFirstLoad;
    private final boolean isRecommendationsEnabled;
    private final boolean isNewSearch;

    @Inject public FeatureResolver featureResolver;
    @Inject public DeviceConfigurationRepository deviceConfigurationRepository;

    public SCCheckIfUserRecommendationsShouldBeDisplayedState(SectionsHolder sectionsHolder, boolean isFirstLoad, boolean isRecommendationsEnabled, boolean isNewSearch) {
        this.sectionsHolder = sectionsHolder;
        this.isFirstLoad = isFirstLoad;
        this.isRecommendationsEnabled = isRecommendationsEnabled;
        this.isNewSearch = isNewSearch;
    }

    /**
     * True only when there are offers, the feature is enabled, the device supports it and the list
     * uses the DEFAULT adapter. Reads injected fields, so it may run only after
     * DependencyInjector.inject.
     */
    private boolean shouldDisplayRecommendations() {
        if (sectionsHolder.hasOffers()) {
            if (featureResolver.isUserRecommendationsEnabled()) {
                if (deviceConfigurationRepository.isRecommendationsSupported()) {
                    SCOfferAdapterFactory.AdapterType modeType = ((SCJobSearchResultListFragment) stateContext).getAdapterMode();
                    if (modeType == SCOfferAdapterFactory.AdapterType.DEFAULT) return true;
                }
            }
        }
        return false;
    }

    @Override
    public void execute(SCJobSearchResultListFragment scJobSearchResultListFragment) {
        super.execute(scJobSearchResultListFragment);

        SCActivity activity = stateContext.getSCActivity();
        // Without an injectable activity nothing is decided and no next state is set.
        if (DependencyInjector.canInject(activity)) {
            DependencyInjector.inject(this, activity);

            // Example: with offers present but the feature off, the else branch runs with the
            // no-offers flag false. With no offers, the check fails at once and that flag is true.
            // In both cases the last argument to ShowRecommendationsState is false.
            if (shouldDisplayRecommendations()) {
                ((SCJobSearchResultListFragment) stateContext).setFilterMode(new SCLoadUserRecommendationsState(sectionsHolder, isFirstLoad, isRecommendationsEnabled, isNewSearch));
            } else {
                ((SCJobSearchResultListFragment) stateContext).setFilterMode(new ShowRecommendationsState(isRecommendationsEnabled, sectionsHolder, isFirstLoad, isNewSearch, !sectionsHolder.hasOffers(), false));
            }
        }
    }
}
