/*
 * Performs the navigation the apply-now bottom sheet needs: opening a URL through a browser
 * intent, collapsing the sheet, and collapsing it with a callback that starts the success screen
 * for a listing. Every activity start goes through the injected activity.
 */
package com.stepstone.base.presentation.applynow.bottomsheet.navigator;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.component.bottomsheet.SCApplyNowBottomSheetComponent;
import com.stepstone.base.domain.model.Listing;
import com.stepstone.base.presentation.applynowsuccess.view.SCApplyNowSuccessActivity;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.dependencies.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public final class SCBottomSheetNavigator {

    private final SCActivity activity;
    private final SCIntentUtil intentUtil;

    @Inject
    public SCBottomSheetNavigator(SCActivity activity, SCIntentUtil intentUtil) {
        this.activity = activity;
        this.intentUtil = intentUtil;
    }

    public final void openUrl(String url) {
        // A null URL is ignored, so no intent is built or started.
        if (url != null) {
            activity.startActivity(intentUtil.createBrowserIntent(url));
        }
    }

    public final void closeBottomSheet(final SCApplyNowBottomSheetComponent bottomSheet) {
        // Collapses with the component's default completion callback
        SCApplyNowBottomSheetComponent.collapse$default(bottomSheet, null, 1, null);
    }

    public final void openSuccessScreen(final Listing listingModel, final SCApplyNowBottomSheetComponent bottomSheet) {
        // The success screen is not started here; ShowSuccessAction is handed to collapse, and the
        // activity starts only when the component invokes it.
        bottomSheet.collapse(new ShowSuccessAction(listingModel));
    }

    /**
     * Zero-argument Kotlin callback that captures the listing and, when invoked, builds the
     * success intent with the navigator's activity as context and starts it from that activity.
     */
    private final class ShowSuccessAction extends Lambda implements Function0<Unit> {
        final Listing listingModel;

        public final void invokeNavigation() {
            SCApplyNowSuccessActivity.Companion companion = SCApplyNowSuccessActivity.Companion;
            Context context = SCBottomSheetNavigator.this.activity;
            Listing listing = listingModel;
            Intent newIntent = companion.newIntent(context, listing);
            SCBottomSheetNavigator.this.activity.startActivity(newIntent);
        }

        ShowSuccessAction(Listing listing) {
            // Arity 0 matches Function0, which takes no arguments.
            super(0);
            listingModel = listing;
        }

        @Override
        public Unit invoke() {
            invokeNavigation();
            // Function0<Unit> must return a value, so Kotlin's Unit singleton is returned.
            return Unit.INSTANCE;
        }
    }

}
