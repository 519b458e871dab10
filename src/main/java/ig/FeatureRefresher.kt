package ig

import app.brands2.GlobalBrands
import app.daltetia.ThemeController
import app.experiments.FeatureFlag
import background.FeatureResolver

/**
 * Brings the Compose design-system brand in line with the feature flags after SCThemeSwitcher
 * applied the view theme: with GLOBAL_BRAND on, the global brand is used, as the view theme does.
 * Otherwise the brand applied at start-up stays.
 */
class FeatureRefresher(private val featureResolver: FeatureResolver) {

    fun refresh() {
        if (featureResolver.isEnabled(FeatureFlag.GLOBAL_BRAND)) {
            ThemeController.setBrandTheme(GlobalBrands.createBrand())
        }
    }
}
