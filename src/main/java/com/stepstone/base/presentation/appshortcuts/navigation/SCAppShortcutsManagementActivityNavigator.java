/*
 * Routes the app-shortcut management screen onward. openShortcuts launches either the intents
 * SCAppShortcutUtil builds for a shortcut id or a single splash intent, then closes the hosting
 * activity, while openJobSearch opens job search through the activity's own navigation and leaves
 * it open. Both methods act on the one injected SCActivity.
 */
package com.stepstone.base.presentation.appshortcuts.navigation;

import android.content.Intent;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.presentation.splash.view.SCSplashActivity;
import com.stepstone.base.screen.search.activity.SCJobSearchActivity;
import com.stepstone.base.util.appshortcuts.SCAppShortcutUtil;
import com.stepstone.base.util.dependencies.ActivityScope;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

@ActivityScope
public final class SCAppShortcutsManagementActivityNavigator {

	private final SCActivity activity;
	private final SCAppShortcutUtil appShortcutUtil;

	@Inject
	public SCAppShortcutsManagementActivityNavigator(SCActivity activity, SCAppShortcutUtil appShortcutUtil) {
		Intrinsics.checkParameterIsNotNull(activity, "activity");
		Intrinsics.checkParameterIsNotNull(appShortcutUtil, "appShortcutUtil");

		this.activity = activity;
		this.appShortcutUtil = appShortcutUtil;
	}

	/**
	 * startActivities launches the whole array as one back stack, so shortcuts that need several
	 * screens work; finish then removes this screen so Back does not return to it.
	 */
	public final void openShortcuts(Integer shortcutId) {
		Intent[] intents = createIntents(shortcutId);
		activity.startActivities(intents);
		activity.finish();
	}

	// Without a shortcut id the app is started from the splash screen.
	private final Intent[] createIntents(Integer shortcutId) {
		return shortcutId != null ? appShortcutUtil.createShortcutIntents(shortcutId.intValue()) : new Intent[]{new Intent(activity, SCSplashActivity.class)};
	}

	public final void openJobSearch() {
		Intent intent = SCJobSearchActivity.IntentFactory.create3dTouchIntent(activity);

		activity.navigateTo(intent);
	}
}
