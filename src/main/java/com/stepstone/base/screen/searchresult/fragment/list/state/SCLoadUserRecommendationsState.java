/*
 * Fetches and stores the user's recommendations through a use case, then picks the next state from
 * the outcome: SCStoreUserRecommendationsInDatabaseState on completion, ShowRecommendationsState
 * on error. The sections holder and the three flags are fixed at construction and passed unchanged
 * to whichever state follows. The inner observer reads callbacks from the enclosing state, so it
 * acts on the fragment that the last execute set. cancel disposes the use case, but only if
 * injection has already filled it.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.content.SectionsHolder;
import com.stepstone.base.domain.interactor.SCFetchAndStoreUserRecommendationsUseCase;
import com.stepstone.base.screen.searchresult.fragment.list.SCJobSearchResultListFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public final class SCLoadUserRecommendationsState extends BaseSearchResultState {

    @Inject
    public SCFetchAndStoreUserRecommendationsUseCase fetchAndStoreUserRecommendationsUseCase;
    private final SectionsHolder sectionsHolder;
    private final boolean isRefreshing;
    private final boolean isFirstPage;
    private final boolean isNewSearch;

    public SCLoadUserRecommendationsState(SectionsHolder sectionsHolder, boolean isRefreshing,
                                          boolean isFirstPage, boolean isNewSearch) {
        this.sectionsHolder = sectionsHolder;
        this.isRefreshing = isRefreshing;
        this.isFirstPage = isFirstPage;
        this.isNewSearch = isNewSearch;
    }

    @Override
    public void execute(SCJobSearchResultListFragment scJobSearchResultListFragment) {
        super.execute(scJobSearchResultListFragment);
        SCActivity activity = callbacks.getSCActivity();
        // Returning early leaves the use case field null, and cancel handles that through its null
        // check.
        if (!DependencyInjector.canInject(activity)) {
            return;
        }
        DependencyInjector.inject(this, activity);
        // Each execute creates a fresh observer tied to this state's fields and passes Integer 7
        // as the use case's argument.
        fetchAndStoreUserRecommendationsUseCase.execute(new RecommendationsObserver(), Integer.valueOf(7));
    }

    @Override
    public void cancel(SCJobSearchResultListFragment fragment) {
        super.cancel(fragment);
        // The field is still null if execute never ran or returned before injection.
        if (fetchAndStoreUserRecommendationsUseCase != null) {
            fetchAndStoreUserRecommendationsUseCase.dispose();
        }
    }

    public final class RecommendationsObserver extends h.b.k0.c_2 {

        @Override
        public void onComplete() {
            ((SCJobSearchResultListFragment) callbacks).setState(
                    new SCStoreUserRecommendationsInDatabaseState(sectionsHolder, isRefreshing, isFirstPage, isNewSearch));
        }

        /**
         * On failure the fragment falls back to ShowRecommendationsState with both trailing flags
         * false, so a failed fetch still leads to a next state.
         */
        @Override
        public void onError(Throwable e) {
            ((SCJobSearchResultListFragment) callbacks).setState(
                    new ShowRecommendationsState(isFirstPage, sectionsHolder, isRefreshing, isNewSearch, false, false));
        }
    }

}
