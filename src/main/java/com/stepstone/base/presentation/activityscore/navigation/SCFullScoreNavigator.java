/*
 * Leaves the full score view for either the search results of a recent search or the job search
 * screen. Both paths build an intent from the held SCActivity, overwrite its flags with the same
 * value and start it from that activity. The results path also tags the intent with the source
 * MobileAppActivityScore.
 */
package com.stepstone.base.presentation.activityscore.navigation;

import android.content.Intent;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.db.model.RecentSearch;
import com.stepstone.base.screen.search.activity.SCJobSearchActivity;
import com.stepstone.base.util.SCSearchResultScreenIntentFactory;
import com.stepstone.base.util.dependencies.ActivityScope;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

@ActivityScope
public final class SCFullScoreNavigator {
    private final SCActivity activity;
    private final SCSearchResultScreenIntentFactory searchResultScreenIntentFactory;

    @Inject
    public SCFullScoreNavigator(SCActivity activity,
            SCSearchResultScreenIntentFactory searchResultIScreenIntentFactory) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(searchResultIScreenIntentFactory, "searchResultIScreenIntentFactory");
        this.activity = activity;
        this.searchResultScreenIntentFactory = searchResultIScreenIntentFactory;
    }

    /**
     * recentSearch must be non-null, and only its id goes into the intent.
     */
    public final void navigateToSearch(RecentSearch recentSearch) {
        Intrinsics.checkParameterIsNotNull(recentSearch, "recentSearch");
        Intent intent = searchResultScreenIntentFactory.createSearchIntentForSource(activity,
                recentSearch.getId(), "MobileAppActivityScore");
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        // setFlags discards any flags the factory set. Both methods use the same value.
        intent.setFlags(131072);
        activity.startActivity(intent);
    }

    public final void navigateToJobSearch() {
        // No recent search is needed here, because the intent comes from SCJobSearchActivity's own
        // intent factory.
        Intent intent = SCJobSearchActivity.IntentFactory.createBaseIntent(activity);
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        intent.setFlags(131072);
        activity.startActivity(intent);
    }
}
