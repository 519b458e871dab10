/*
 * Hosts the apply-success screen. createIntent puts the listing under the "listing" extra, and
 * ListingExtraProvider reads it back lazily. On first creation, onCreate attaches the injected
 * presenter and adds a confirmation fragment built from the presenter's recommendations and the
 * listing. The presenter must be injected before onCreate or setupActionBar runs, or an
 * uninitialized-property exception is thrown. Back press ends the activity the same way as close,
 * with result -1 (Activity.RESULT_OK).
 */
package com.stepstone.feature.apply.presentation.success.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.domain.model.JobListingModel;
import com.stepstone.base.domain.model.SCListingModel;
import com.stepstone.feature.apply.presentation.success.presenter.SCApplyNowSuccessPresenter;

import com.stepstone.feature.apply.ViewIds;
import com.stepstone.feature.apply.ApplyLayouts;
import com.stepstone.feature.apply.LayoutIds;
import com.stepstone.feature.apply.success.contract.ApplyNowSuccessActivityView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.ArrayList;

import javax.inject.Inject;

public final class SCApplyNowSuccessActivity extends SCActivity implements ApplyNowSuccessActivityView {

    @Inject
    public SCApplyNowSuccessPresenter presenter;
    private final Lazy listingModel$delegate;
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.a(SCApplyNowSuccessActivity.class), "listingModel", "getListingModel()Lcom/stepstone/base/domain/model/SCListingModel;"))};

    public SCApplyNowSuccessActivity() {
        Lazy lazy;
        // The extra is read on first access, not in the constructor. With a null default, a
        // missing extra or one that is not a ListingModel makes that first access throw
        // IllegalArgumentException("listing").
        lazy = LazyKt.lazy(new ListingExtraProvider(this, "listing", (Object) null));
        this.listingModel$delegate = lazy;
    }

    /**
     * The provider only checks for ListingModel, so this cast is where the value must also be an
     * SCListingModel.
     */
    private final SCListingModel getListingModel() {
        Lazy delegate = this.listingModel$delegate;
        KProperty property = delegatedProperties[0];
        return (SCListingModel) delegate.getValue();
    }

    /**
     * Recommendations come from the presenter, not from the intent; the null check guards against
     * injection not having run yet.
     */
    private final ArrayList<JobListingModel> getRecommendations() {
        SCApplyNowSuccessPresenter sCApplyNowSuccessPresenter = this.presenter;
        if (sCApplyNowSuccessPresenter != null) {
            return sCApplyNowSuccessPresenter.getRecommendations();
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * The flag follows the presenter's recommendations, so the home button appears only when
     * recommendations exist.
     */
    private final boolean shouldShowHomeButton() {
        SCApplyNowSuccessPresenter sCApplyNowSuccessPresenter = this.presenter;
        if (sCApplyNowSuccessPresenter != null) {
            return sCApplyNowSuccessPresenter.hasRecommendations();
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    private final void close() {
        setResult(-1);
        finish();
    }

    @Override
    protected void setupActionBar(ActionBar actionBar) {
        super.setupActionBar(actionBar);
        if (actionBar != null) {
            // Each of the three calls asks the presenter again, so they all see the same current
            // answer; a string resource id is passed to b afterwards.
            actionBar.c(shouldShowHomeButton());
            actionBar.d(shouldShowHomeButton());
            actionBar.f(shouldShowHomeButton());
            actionBar.b(ApplyLayouts.sc_lbl_activity_apply_now_success_title);
            return;
        }
        // A missing action bar is treated as an error rather than skipped.
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onBackPressed() {
        close();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.sc_activity_apply_now_success);
        super.setHomeButtonEnabled(false);
        SCApplyNowSuccessPresenter sCApplyNowSuccessPresenter = this.presenter;
        if (sCApplyNowSuccessPresenter != null) {
            sCApplyNowSuccessPresenter.attachView(this);
            // A non-null bundle means the activity is being recreated. Adding the fragment only on
            // first creation avoids stacking a second fragment on top of the restored one.
            if (bundle == null) {
                // newInstance rejects null arguments, so the presenter must already return a
                // non-null list at this point.
                addFragment(SCApplyNowSuccessConfirmationFragment.FACTORY.newInstance(getRecommendations(), getListingModel()), ViewIds.sc_activity_apply_now_success_container);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public static final class IntentFactory {

        static {
            new IntentFactory();
        }

        private IntentFactory() {}

        /**
         * Produces the "listing" extra that the lazy provider in the constructor reads, so both
         * keys must stay equal. A null context or listing throws before the intent is built.
         */
        public static final Intent createIntent(Context context, SCListingModel listing) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(listing, "listingModel");
            Intent putExtra = new Intent(context, SCApplyNowSuccessActivity.class).putExtra("listing", listing);
            Intrinsics.checkExpressionValueIsNotNull((Object) putExtra, "Intent(context, SCApplyN\u2026ys.LISTING, listingModel)");
            return putExtra;
        }
    }
}
