/*
 * Picks and builds the list adapter for search results from an adapter type and the screen
 * orientation, using the Activity injected into this factory. The ActivityScope annotation ties
 * the factory to one activity's scope, and every adapter it returns is built on that activity.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter.factory;

import android.app.Activity;

import com.stepstone.base.presentation.searchresult.common.view.adapter.OffersOnlyAdapter;
import com.stepstone.base.presentation.searchresult.common.view.adapter.SCAbstractContentItemAdapter;
import com.stepstone.base.presentation.searchresult.common.view.adapter.SplitNewOffersAdapter;
import com.stepstone.base.util.dependencies.ActivityScope;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

@ActivityScope
public final class SCContentItemAdapterFactory {

    /**
     * The adapter choices. Each constant needs a case in createAdapter, or that call throws.
     */
    public enum ContentItemAdapterType {
        SPLIT_NEW_OFFERS,
        OFFERS_ONLY
    }

    /**
     * Passed to every adapter this factory creates.
     */
    private final Activity activity;

    @Inject
    public SCContentItemAdapterFactory(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
    }

    /**
     * Only SPLIT_NEW_OFFERS uses deviceScreenOrientation; OFFERS_ONLY builds its adapter from the
     * activity alone.
     */
    public final SCAbstractContentItemAdapter createAdapter(ContentItemAdapterType configuration, int deviceScreenOrientation) {
        // Checking here gives a null configuration a named-parameter error instead of the
        // NullPointerException that a switch on null would throw.
        Intrinsics.checkParameterIsNotNull(configuration, "configuration");
        switch (configuration) {
            case SPLIT_NEW_OFFERS:
                return new SplitNewOffersAdapter(activity, deviceScreenOrientation);
            case OFFERS_ONLY:
                return new OffersOnlyAdapter(activity);
            // Not reached while both constants have cases; a constant added to the enum without a
            // case lands here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
