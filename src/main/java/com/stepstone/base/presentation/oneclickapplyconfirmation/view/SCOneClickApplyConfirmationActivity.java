/*
 * Confirmation screen shown after a one-click apply. onCreate injects dependencies, sets the
 * layout, hides the toolbar, attaches itself to the presenter and starts it with three intent
 * extras. The presenter reports back through showMessage. A click on the primary button runs
 * NavigateToSearchAction, which calls navigateToSearchScreen, and that hands off to the navigator.
 * onDestroy detaches the view again.
 */
package com.stepstone.base.presentation.oneclickapplyconfirmation.view;

import android.os.Bundle;
import android.widget.Button;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.component.SCActionModalViewComponent;
import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.presentation.contract.OneClickApplyConfirmationPresenter;
import com.stepstone.base.presentation.contract.OneClickApplyConfirmationView;
import com.stepstone.base.presentation.oneclickapplyconfirmation.navigator.SCOneClickApplyConfirmationNavigator;
import com.stepstone.base.util.view.ViewClickBinder;

import i.a0.e_2;
import i.r;
import i.x.c.a;
import i.x.d.i_2;
import i.x.d.w;

import javax.inject.Inject;

public final class SCOneClickApplyConfirmationActivity extends SCActivity implements OneClickApplyConfirmationView {

    /**
     * Assigned by SCOneClickApplyConfirmationActivity__MemberInjector during injectDependencies,
     * and null before that.
     */
    @Inject
    public OneClickApplyConfirmationPresenter presenter;
    @Inject
    public SCOneClickApplyConfirmationNavigator navigator;

    /**
     * Bound from the layout, and the only target of showMessage.
     */
    protected SCActionModalViewComponent successMessage;

    protected Button primaryButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before presenter or navigator is used, because both fields stay null until
        // injection.
        injectDependencies();
        setContentView(LayoutResources.sc_activity_one_click_apply_confirmation);
        super.setToolbarVisible(false);

        // attachView comes before init, so the presenter already holds this view when init starts.
        presenter.attachView(this);
        // Any extra missing from the intent arrives as null.
        presenter.init(getTrackingCode(), getListingId(), getUserId());

        // This relies on primaryButton already being bound, which needs the layout set above.
        ViewClickBinder.bindClick(primaryButton, new NavigateToSearchAction(this));

    }

    @Override
    public void showMessage(String message) {
        successMessage.setMessage(message);
    }

    @Override
    protected void onDestroy() {
        // The view is detached before the superclass teardown, so the presenter lets go of this
        // activity first.
        presenter.detachView();
        super.onDestroy();
    }

    private String getTrackingCode() {
        return intent.getStringExtra("trackingCode");
    }

    private String getListingId() {
        return intent.getStringExtra("listingId");
    }

    private String getUserId() {
        return intent.getStringExtra("userId");
    }

    //region NavigateToSearchAction

    // Function reference to navigateToSearchScreen(), used as the primary button's click action.
    private final class NavigateToSearchAction extends i_2 implements a {

        NavigateToSearchAction(SCOneClickApplyConfirmationActivity activity) {
            // Stores this activity as the receiver that navigateToSearch casts back.
            super(0, activity);
        }

        @Override
        public Object f() {
            navigateToSearch();
            // f is the call entry point: it runs the navigation and returns r.a as its result.
            return r.a;
        }

        public final void navigateToSearch() {
            ((SCOneClickApplyConfirmationActivity) this.receiver).navigateToSearchScreen();
        }

        @Override
        public final String j() {
            return "navigateToSearchScreen";
        }

        @Override
        public final e_2 k() {
            return w.a(SCOneClickApplyConfirmationActivity.class);
        }

        @Override
        public final String m() {
            // The method name plus the descriptor for a no-argument void method, which matches
            // navigateToSearchScreen.
            return "navigateToSearchScreen()V";
        }
    }

    public void navigateToSearchScreen() {
        navigator.navigateToSearchScreen();
    }

    //endregion
}
