/*
 * Produces user-recommendation adapters for the current activity. The factory is activity scoped
 * and keeps the injected activity. Each createAdapter call builds a new UserRecommendationsAdapter
 * for that activity and returns it as the abstract content-item adapter type.
 */
package com.stepstone.base.presentation.discover.view.adapter.factory;

import android.app.Activity;

import com.stepstone.base.presentation.discover.view.recommendations.UserRecommendationsAdapter;
import com.stepstone.base.presentation.searchresult.common.view.adapter.SCAbstractContentItemAdapter;
import com.stepstone.base.util.dependencies.ActivityScope;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

@ActivityScope
public final class SCUserRecommendationsAdapterFactory {

    private final Activity activity;

    @Inject
    public SCUserRecommendationsAdapterFactory(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
    }

    /**
     * Returns a fresh adapter on every call, so callers that need one shared adapter must keep the
     * instance themselves.
     */
    public final SCAbstractContentItemAdapter createAdapter() {
        return new UserRecommendationsAdapter(activity);
    }
}
