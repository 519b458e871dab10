/*
 * Shows a modal with two actions for a listing and forwards its clicks to the presenter. The
 * presenter calls back through the ApplyNowExternalView methods, which delegate to the navigator.
 * Subclasses only choose the five string resources. listingServerId and applyUrl are filled by the
 * ExtraInjector and read by onCreate and the click handlers. The caller gets result 1017 on back
 * or an outside touch, and 1001 after the apply intent returns.
 */
package com.stepstone.base.presentation.applynowexternal.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;

import com.stepstone.base.common.BaseView;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.component.SCActionModalViewComponent;
import com.stepstone.base.domain.model.Listing;
import com.stepstone.base.presentation.applynowexternal.ApplyNowExternalContract.ApplyNowExternalPresenter;
import com.stepstone.base.presentation.applynowexternal.ApplyNowExternalContract.ApplyNowExternalView;
import com.stepstone.base.presentation.applynowexternal.navigator.SCApplyNowExternalNavigator;
import com.stepstone.borowf01.R;

import javax.inject.Inject;

public abstract class SCAbstractApplyNowExternalActivity extends SCActivity implements View.OnClickListener, ApplyNowExternalView {

    @Inject
    public ApplyNowExternalPresenter presenter;

    @Inject
    public SCApplyNowExternalNavigator navigator;

    @BindView(R.id.st_component_apply_now_external_action_modal_view)
    public SCActionModalViewComponent actionModalViewComponent;

    /**
     * The required id from the extras, passed to both loadListing and openListing.
     */
    public String listingServerId;

    /**
     * Null when the intent has no url extra; the presenter then falls back to the listing's own
     * apply URL.
     */
    @Nullable
    public String applyUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupTexts and setupClickListeners use
        // actionModalViewComponent.
        setContentView(R.layout.sc_activity_apply_now_external);
        setupTexts();
        setupClickListeners();
        // Runs last, so the view is attached before loading starts and before any callback can
        // reach it.
        initPresenter();
    }

    private void initPresenter() {
        presenter.attachView((BaseView) this);
        presenter.loadListing(listingServerId);
    }

    private void setupTexts() {
        actionModalViewComponent.setHeader(getString(getHeaderRes()));
        actionModalViewComponent.setMessage(getString(getMessageRes()));
        actionModalViewComponent.setPrimaryButtonLabel(getString(getSendButtonLabelRes()));
        actionModalViewComponent.setSecondaryButtonLabel(getString(getBrowserButtonLabelRes()));
        actionModalViewComponent.setSecondaryButtonText(getString(getBrowserButtonRes()));
    }

    @StringRes
    protected abstract int getHeaderRes();

    @StringRes
    protected abstract int getMessageRes();

    @StringRes
    protected abstract int getSendButtonLabelRes();

    @StringRes
    protected abstract int getBrowserButtonLabelRes();

    @StringRes
    protected abstract int getBrowserButtonRes();

    private void setupClickListeners() {
        actionModalViewComponent.setPrimaryButtonOnClickListener(this);
        actionModalViewComponent.setSecondaryButtonOnClickListener(this);
    }

    @Override
    protected void trackScreenView() {
        presenter.trackPageView();
    }

    @Override
    protected void setupActionBar(ActionBar actionBar) {
        super.setupActionBar(actionBar);
        if (actionBar != null) {
            actionBar.setTitle(R.string.sc_lbl_activity_apply_now_external_title);
        }
    }

    @Override
    public void onBackPressed() {
        // Result 1017 is set before the base back handling runs. Touches outside the content also
        // end up here.
        setResult(1017);
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps the options menu from being shown.
        return false;
    }

    @Override
    public void onClick(@NonNull View view) {
        // Ids other than the two modal buttons are ignored.
        switch (view.getId()) {
            case R.id.st_btn_component_action_modal_view_primary_button:
                presenter.openListing(listingServerId);
                break;
            case R.id.st_btn_component_action_modal_view_secondary_button:
                presenter.onApplyClicked(applyUrl);
                break;
        }
    }

    @Override
    public void startApply(@NonNull Listing listing) {
        navigator.startApply(listing);
    }

    @Override
    public boolean openApplyUrl(@NonNull String applyUrl) {
        return navigator.handleApplyUrl(applyUrl);
    }

    @Override
    public void onBrowserNotAvailable() {
        showNoBrowserError();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch outside the content closes the screen as back does, but the event is still
        // passed on to the base dispatch.
        if (isTouchOutsideContent(ev)) {
            onBackPressed();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 8 is the request code of the apply intent started by the navigator
        if (8 == requestCode) {
            // Any result code from the apply intent is answered with 1001 and the screen closes.
            // Other request codes get no handling here.
            setResult(1001);
            finish();
        }
    }
}
