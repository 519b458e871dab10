/*
 * Applies the activity's brand theme from the flavor name stored in shared preferences, and saves
 * a newly chosen flavor there. The stored name goes through BrandInfo.findByFlavorName, and the
 * GLOBAL_BRAND feature flag decides between the global overlay and the brand's own overlay.
 */
package com.stepstone.base.util.theme

import android.app.Activity
import background.FeatureResolver
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import dagger.hilt.android.scopes.ActivityScoped
import ig.FeatureRefresher
import javax.inject.Inject
import app.experiments.FeatureFlag

@ActivityScoped
class SCThemeSwitcher @Inject constructor(private val sharedPreferencesRepository: SCSharedPreferencesRepository,
                                          private val featureResolver: FeatureResolver,
                                          private val activity: Activity) {

    private fun refreshFeatures() {
        FeatureRefresher(featureResolver).refresh()
    }

    fun applyTheme() {
        // A stored name that matches no brand makes this throw IllegalArgumentException before any
        // theme is set.
        BrandInfo.findByFlavorName(getSelectedTheme()).apply {
            activity.setTheme(
                if (featureResolver.isEnabled(FeatureFlag.GLOBAL_BRAND)) globalThemeResId else themeResId
            )
            // Features are refreshed only after the theme is set, and only when the brand lookup
            // succeeded.
            refreshFeatures()
        }

    }

    /**
     * Defaults to "stepstone" when nothing is stored.
     */
    fun getSelectedTheme() = sharedPreferencesRepository.getString("selectedBrandTheme", "stepstone")

    fun saveThemeFlavor(newThemeFlavor: String) {
        // Skips the write when the value is already stored.
        if (newThemeFlavor == sharedPreferencesRepository.getString("selectedBrandTheme")) {
            return
        }
        sharedPreferencesRepository.setString("selectedBrandTheme", newThemeFlavor)
    }
}
