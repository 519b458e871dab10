/*
 * Shows the activity score screen and connects it to a presenter and a navigator. onCreate sets
 * the layout and attaches this activity as the presenter's view; onDestroy detaches it. The score
 * is reloaded on every resume and on each retry from the common error fragment. The presenter
 * calls back the open methods, and each one forwards to the navigator. Two intent extras are read
 * lazily on first use: the entry point, which is required, and the app entry source, which is
 * optional.
 */
package com.stepstone.base.presentation.activityscore.view;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.stepstone.base.core.ui.LayoutResources;
import app.labels.StringResources;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.entrypoint.SCActivityScoreScreenEntryPoint;
import com.stepstone.base.presentation.activityscore.navigation.SCActivityScoreNavigator;
import com.stepstone.base.presentation.common.view.SCCommonErrorScreenFragment;
import com.stepstone.base.presentation.contract.ActivityScorePresenter;
import com.stepstone.base.presentation.contract.ActivityScoreView;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SCActivityScoreActivity extends SCActivity
		implements ActivityScoreView, SCCommonErrorScreenFragment.RetryListener {

	@Inject public SCActivityScoreNavigator activityScoreNavigator;
	@Inject public ActivityScorePresenter presenter;

	@Override
	protected void trackScreenView() {
		// Reading the entry point here resolves the lazy extra, which throws
		// IllegalArgumentException when the "entryPoint" extra is absent.
		presenter.trackScreenView(getScreenEntryPoint(), getAppEntrySource());
	}

	private void loadScore() {
		presenter.loadScore();
	}

	@Override protected void setupActionBar(ActionBar actionBar) {
		super.setupActionBar(actionBar);
		if (actionBar != null) {
			actionBar.setTitle(StringResources.sc_activity_score_activity_title);
		}
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.sc_activity_activity_score);
		// The view is attached before handleAppEntrance, so the presenter can already call back
		// into this activity.
		presenter.attachView(this);

		// Only on a fresh start, not when restored from saved state
		if (savedInstanceState == null) {
			// The entrance is reported once per launch, because after a rotation
			// savedInstanceState is non-null.
			presenter.handleAppEntrance(getAppEntrySource());
		}
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		presenter.detachView();
	}

	@Override protected void onResume() {
		super.onResume();
		// Runs on every resume, so the score also refreshes after returning from a screen opened
		// through the navigator.
		loadScore();
	}

	// region SCCommonErrorScreenFragment.RetryListener
	@Override
	public void onRetry() {
		loadScore();
	}
	// endregion

	@Override
	public void openProfile() {
		activityScoreNavigator.openProfile();
	}

	@Override
	public void openJobSearch() {
		activityScoreNavigator.openJobSearch();
	}

	@Override
	public void openJobAlerts() {
		activityScoreNavigator.openJobAlerts();
	}

	@Override
	public void openAchievementsInfo() {
		activityScoreNavigator.openAchievementsInfo();
	}

	private SCActivityScoreScreenEntryPoint getScreenEntryPoint() {
		return (SCActivityScoreScreenEntryPoint) screenEntryPoint.getValue();
	}
	/**
	 * The default is null, so a missing or wrongly typed extra makes the first getValue throw.
	 */
	private final Lazy screenEntryPoint = LazyKt.lazy(new ScreenEntryPointExtra(this, "entryPoint", null));

	private String getAppEntrySource() {
		return (String) appEntrySource.getValue();
	}
	/**
	 * Yields null when the extra is absent or is not a String.
	 */
	private final Lazy appEntrySource = LazyKt.lazy(new AppEntrySourceExtra(this, "appEntranceSource", null));
}
