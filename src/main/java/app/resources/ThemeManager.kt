package app.resources

import app.brands.Brand
import app.brands.GlobalBrand
import app.theme.AliasToken

object ThemeManager {
    private var mode: ThemeMode = ThemeMode.LIGHT
    var themeProvider: Brand = GlobalBrand.brand
        set(value) {
            field = value
            // Changing the brand rebuilds the theme for the current mode, keeping theme in step
            // with themeProvider.
            theme = value.aliasToken(mode)
        }
    var theme: AliasToken = GlobalBrand.brand.aliasToken(mode)
        private set
}
