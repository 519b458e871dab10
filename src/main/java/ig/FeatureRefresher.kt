package ig

import app.experiments.FeatureFlag
import background.FeatureResolver

/**
 * Re-reads the brand flag after SCThemeSwitcher applied the view theme, so that brand-dependent
 * state follows the same GLOBAL_BRAND value. The only other holder of that state is the Compose
 * design system (app.daltetia.ThemeController), which does not compile yet; until it does, the
 * resolved value is kept here.
 */
class FeatureRefresher(private val featureResolver: FeatureResolver) {

    fun refresh() {
        globalBrandEnabled = featureResolver.isEnabled(FeatureFlag.GLOBAL_BRAND)
    }

    companion object {
        @Volatile
        var globalBrandEnabled: Boolean = false
            private set
    }
}
