/*
 * Shows the full-score screen, whose button asks the presenter for the last recent search. The
 * presenter reports back through the FullScoreView methods: loading is shown and hidden on the
 * host activity, a search result navigates to that search, and an error navigates to the general
 * job search. The presenter is attached in setupViews and detached in onDestroy, so callbacks only
 * reach this fragment between those two points.
 */
package com.stepstone.base.presentation.activityscore.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.db.model.RecentSearch;
import com.stepstone.base.presentation.activityscore.navigation.SCFullScoreNavigator;
import com.stepstone.base.presentation.contract.FullScorePresenter;
import com.stepstone.base.presentation.contract.FullScoreView;

import javax.inject.Inject;

public final class SCFullScoreFragment extends SCFragment implements FullScoreView, View.OnClickListener {
    @Inject
    public SCFullScoreNavigator fullScoreNavigator;
    @Inject
    public FullScorePresenter presenter;
    /**
     * SCFullScoreFragment_ViewBinding sets this field, and it must be non-null by the time
     * setupViews registers the click listener.
     */
    public Button fullScoreButton;
    /**
     * newInstance creates the fragment with no arguments. Its dependencies come later, from
     * SCFullScoreFragment__MemberInjector.
     */
    public static final SCFullScoreFragment.Companion COMPANION = new SCFullScoreFragment.Companion();

    @Override
    public void onClick(View v) {
        // Any click on the button starts a new lookup; nothing here stops a second request while
        // one is still loading.
        this.presenter.loadRecentSearch();
    }

    @Override
    public void showRecentSearch(RecentSearch recentSearch) {
        this.fullScoreNavigator.navigateToSearch(recentSearch);
    }

    @Override
    public void showError() {
        // An error still leads somewhere: the user is sent to the general job search instead of
        // staying on this screen.
        this.fullScoreNavigator.navigateToJobSearch();
    }

    @Override
    public void hideLoading() {
        this.getBaseActivity().hideLoading();
    }

    @Override
    public void showLoading() {
        this.getBaseActivity().showLoading();
    }

    @Override
    protected int getLayoutResId() {
        return LayoutResources.sc_fragment_achievements_full_score;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
        // The presenter is attached before the listener is set, so a click always finds a view to
        // update.
        this.presenter.attachView(this);
        this.fullScoreButton.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After detaching, a result that arrives late sees no view and is dropped by the
        // presenter's null checks.
        this.presenter.detachView();
    }

    public static final class Companion {
        public final SCFullScoreFragment newInstance() {
            return new SCFullScoreFragment();
        }

        private Companion() {
        }
    }
}
