/*
 * Pairs a brand name with a function that turns a ThemeMode into that brand's AliasToken, and
 * looks brands up by name.
 */
package app.brands

import app.resources.ThemeMode
import app.theme.AliasToken

/**
 * Model with all brand theme aliases.
 *
 */
data class Brand(
    val name: String,
    val aliasToken: (theme: ThemeMode) -> AliasToken
) {

    companion object {

        private val BRANDS: List<Brand> = listOf(
            CatererBrand.brand,
            CwJobsBrand.brand,
            JobsieBrand.brand
        )

        /**
         * With global true this returns GlobalBrand whatever the name is; otherwise it returns the
         * first of the three brands whose name matches ignoring case, or null.
         */
        fun findBrand(name: String, global: Boolean) =
            if (global) GlobalBrand.brand else BRANDS.firstOrNull { it.name.equals(name, ignoreCase = true) }
    }
}
