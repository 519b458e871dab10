/*
 * Holds the current brand and light or dark mode as process-wide state. It keeps theme, the alias
 * tokens derived from both, recomputed whenever either one changes.
 */
package app.daltetia

import app.brands2.Brand
import app.brands2.NorthwindBrands
import app.brands2.TailspinBrands
import app.brands2.GlobalBrands
import app.brands2.FabrikamBrands
import app.config2.AppBrand
import app.ui.style.AliasToken

object ThemeController {
    private var brand: Brand = GlobalBrands.createBrand()
    private var mode: ThemeMode = ThemeMode.LIGHT
    var theme: AliasToken = GlobalBrands.createBrand().aliasToken(mode)
        private set

    /**
     * Sets the mode first and the brand second, so the final theme reflects both new values.
     * Omitting mode resets it to LIGHT, and any brand other than the three listed falls back to
     * GlobalBrands.
     */
    fun applyBrand(appBrand: AppBrand, mode: ThemeMode = ThemeMode.LIGHT) {
        setThemeMode(mode)
        setBrandTheme(
            when (appBrand) {
                AppBrand.CW_JOBS -> TailspinBrands.createBrand()
                AppBrand.JOBS_IE -> FabrikamBrands.createBrand()
                AppBrand.CATERER -> NorthwindBrands.createBrand()
                else -> GlobalBrands.createBrand()
            }
        )
    }

    fun setBrandTheme(brand: Brand) {
        this.brand = brand
        theme = brand.aliasToken(mode)
    }

    fun setThemeMode(mode: ThemeMode) {
        this.mode = mode
        theme = brand.aliasToken(mode)
    }
}
