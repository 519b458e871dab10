/*
 * Shows the apply-now success screen. It reads a Listing from its launching Intent under the key
 * "listing", attaches itself to the injected SCApplyNowSuccessPresenter, and on a fresh start puts
 * a SCApplyNowSuccessConfirmationFragment, built from the presenter's recommendations and that
 * listing, into its container. The action bar's home button appears only when the presenter
 * reports recommendations. Back does not use the default behaviour: it finishes the activity with
 * RESULT_OK. Companion.newIntent builds the Intent that onCreate expects.
 */
package com.stepstone.base.presentation.applynowsuccess.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.R;
import com.stepstone.base.common.BaseView;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.domain.model.Listing;
import com.stepstone.base.domain.model.Recommendation;
import com.stepstone.base.presentation.applynowsuccess.RecommendationsContract;
import com.stepstone.base.presentation.applynowsuccess.presenter.SCApplyNowSuccessPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

public final class SCApplyNowSuccessActivity extends SCActivity implements RecommendationsContract.RecommendationsView {
    @Inject
    public SCApplyNowSuccessPresenter presenter;

    public Listing listingModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.sc_activity_apply_now_success);
        super.setNavigationEnabled(false);

        // presenter is set by SCApplyNowSuccessActivity$$MemberInjector. If it is still null here,
        // this throws UninitializedPropertyAccessException instead of a plain
        // NullPointerException.
        SCApplyNowSuccessPresenter sCApplyNowSuccessPresenter = this.presenter;
        if (sCApplyNowSuccessPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        sCApplyNowSuccessPresenter.attachView((BaseView) this);
        // getExtras() returns null when the Intent has no extras, and that would throw here.
        // Companion.newIntent always adds the "listing" extra.
        this.listingModel = (Listing) getIntent().getExtras().get("listing");

        // The fragment is created only when there is no saved state. A recreated activity gets its
        // fragments back from the fragment manager, so adding one again would leave a second copy.
        if (bundle == null) {
            SCApplyNowSuccessConfirmationFragment.Companion companion = SCApplyNowSuccessConfirmationFragment.Companion;
            ArrayList<Recommendation> recommendationsArrayList = getRecommendations();
            Listing listingModel = this.listingModel;
            if (listingModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listingModel");
            }
            addFragment((SCFragment) companion.newInstance(recommendationsArrayList, listingModel), R.id.sc_activity_apply_now_success_container);
        }
    }

    @Override // com.stepstone.base.common.activity.SCActivity
    protected void setupActionBar(ActionBar actionBar) {
        super.setupActionBar(actionBar);
        // throwNpe makes a missing action bar fail here with a NullPointerException, before any
        // setter is called.
        if (actionBar == null) {
            Intrinsics.throwNpe();
        }
        // All three home-button settings follow the presenter's hasRecommendations. With no
        // recommendations there is no up button, and the user leaves through Back or the
        // fragment's close button.
        actionBar.setDisplayHomeAsUpEnabled(shouldShowHomeButton());
        actionBar.setDisplayShowHomeEnabled(shouldShowHomeButton());
        actionBar.setHomeButtonEnabled(shouldShowHomeButton());
        actionBar.setTitle(R.string.sc_lbl_activity_apply_now_success_title);
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        finishWithSuccess();
    }

    private final boolean shouldShowHomeButton() {
        SCApplyNowSuccessPresenter sCApplyNowSuccessPresenter = this.presenter;
        if (sCApplyNowSuccessPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return sCApplyNowSuccessPresenter.hasRecommendations();
    }

    private final ArrayList<Recommendation> getRecommendations() {
        SCApplyNowSuccessPresenter sCApplyNowSuccessPresenter = this.presenter;
        if (sCApplyNowSuccessPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return sCApplyNowSuccessPresenter.getRecommendations();
    }

    private final void finishWithSuccess() {
        // -1 is Activity.RESULT_OK.
        setResult(-1);
        finish();
    }

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * The Listing goes under the "listing" key, which must match the key onCreate reads. A
         * null context or listing throws at the parameter checks.
         */
        public static final Intent newIntent(Context context, Listing listingModel) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(listingModel, "listingModel");
            Intent putExtra = new Intent(context, SCApplyNowSuccessActivity.class).putExtra("listing", listingModel);
            Intrinsics.checkExpressionValueIsNotNull(putExtra, "Intent(context, SCApplyN\u2026ys.LISTING, listingModel)");
            return putExtra;
        }
    }
}
