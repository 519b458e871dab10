/*
 * Builds the intents and the dynamic shortcut behind the recent-search app shortcut.
 * createShortcutIntents returns two intents, the job search home screen followed by the search
 * results. createManagementIntent opens the shortcut management screen, and
 * pushRecentSearchShortcut publishes a shortcut with a fixed id that wraps the intent it is given.
 * Platform shortcut calls go through the API wrapper, which may return no builder.
 */
package com.stepstone.base.util.appshortcuts;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;

import com.stepstone.base.DrawableResources;
import app.labels.StringResources;
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint;
import com.stepstone.base.presentation.appshortcuts.view.SCAppShortcutsManagementActivity;
import com.stepstone.base.screen.search.activity.SCJobSearchActivity;
import com.stepstone.base.util.SCSearchResultScreenIntentFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SCAppShortcutUtil {

    private final Application application;
    private final SCAppShortcutApiWrapper appShortcutApiWrapper;
    private final SCSearchResultScreenIntentFactory searchResultScreenIntentFactory;

    @Inject
    public SCAppShortcutUtil(Application application,
                             SCAppShortcutApiWrapper appShortcutApiWrapper,
                             SCSearchResultScreenIntentFactory searchResultScreenIntentFactory) {
        this.application = application;
        this.appShortcutApiWrapper = appShortcutApiWrapper;
        this.searchResultScreenIntentFactory = searchResultScreenIntentFactory;
    }

    /**
     * Order matters: index 0 is the home screen and index 1 is the results, and both intents get
     * ACTION_VIEW.
     */
    public final Intent[] createShortcutIntents(int metaSavedJobSearchCreationSource) {
        Intent homeIntent = SCJobSearchActivity.IntentFactory
                .createBaseIntent(application)
                .setAction(Intent.ACTION_VIEW);
        // The caller's creation source, the fixed source tag and the shortcut entry point go to
        // the intent factory, which marks the search as coming from this shortcut.
        Intent searchIntent = searchResultScreenIntentFactory
                .createSearchIntent(application, metaSavedJobSearchCreationSource,
                        "MobileAppRecentSearches", SCSearchResultsScreenEntryPoint.RecentSearchAppShortcut.INSTANCE)
                .setAction(Intent.ACTION_VIEW);
        return new Intent[]{homeIntent, searchIntent};
    }

    public final Intent createManagementIntent(int metaSavedJobSearchCreationSource) {
        return SCAppShortcutsManagementActivity.IntentBuilder.createIntent(application, metaSavedJobSearchCreationSource);
    }

    @SuppressLint("NewApi")
    public final void pushRecentSearchShortcut(Intent finalIntent) {
        // Every push uses this same id.
        final String shortcutId = "recent_search";

        ShortcutInfo.Builder recentSearchShortcutBuilder = appShortcutApiWrapper.createShortcutBuilder(application, shortcutId);

        // When the wrapper returns no builder, all setup is skipped.
        if (recentSearchShortcutBuilder != null) {
            recentSearchShortcutBuilder.setShortLabel(application.getString(StringResources.sc_lbl_app_shortcut_recent_search));
            recentSearchShortcutBuilder.setIcon(Icon.createWithResource(application, DrawableResources.ic_app_shortcut_recent_search_48dp));
            recentSearchShortcutBuilder.setIntent(finalIntent);
        }

        // When there is no builder, null is passed to publishDynamicShortcut instead of a built
        // shortcut.
        appShortcutApiWrapper.publishDynamicShortcut((recentSearchShortcutBuilder != null) ? recentSearchShortcutBuilder.build() : null);
    }
}
