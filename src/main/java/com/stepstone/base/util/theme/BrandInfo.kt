/*
 * Maps each supported brand flavor name to the theme overlay it applies, and resolves a flavor
 * string to its brand. Five brands use the shared global overlay, while CWJOBS, CATERER and JOBSIE
 * each point at their own overlay.
 */
package com.stepstone.base.util.theme

import app.resources2.StyleResourceIds

enum class BrandInfo {
    STEPSTONE() {
        override val flavorName = "stepstone"
        override val themeResId = globalThemeResId
    },
    TOTALJOBS() {
        override val flavorName = "totaljobs"
        override val themeResId = globalThemeResId
    },
    IRISHJOBS() {
        override val flavorName = "irishjobs"
        override val themeResId = globalThemeResId
    },
    NIJOBS() {
        override val flavorName = "nijobs"
        override val themeResId = globalThemeResId
    },
    PNET() {
        override val flavorName = "pnet"
        override val themeResId = globalThemeResId
    },
    CWJOBS() {
        override val flavorName = "cwjobs"
        override val themeResId = StyleResourceIds.StepstoneCore_ThemeOverlay_Brand_CWjobs
    },
    CATERER() {
        override val flavorName = "caterer"
        override val themeResId = StyleResourceIds.StepstoneCore_ThemeOverlay_Brand_Caterer
    },
    JOBSIE() {
        override val flavorName = "jobsie"
        override val themeResId = StyleResourceIds.StepstoneCore_ThemeOverlay_Brand_Jobsie
    };

    abstract val flavorName: String
    abstract val themeResId: Int
    /**
     * Set by the base enum's initializer before an entry's overrides run, so entries that return
     * globalThemeResId get the set value.
     */
    val globalThemeResId = StyleResourceIds.StepstoneCore_ThemeOverlay_Brand_Global_Compat

    companion object {
        fun findByFlavorName(flavorName: String): BrandInfo {
            // Takes the first brand in declaration order whose name equals the input or is a
            // case-insensitive prefix of it. For example, "TotalJobsDebug" resolves to TOTALJOBS.
            // An empty or unmatched name throws.
            return values().firstOrNull { it.flavorName == flavorName || flavorName.startsWith(it.flavorName, true) }
                    ?: throw IllegalArgumentException("Not supported flavorName in SCBrandInfo: $flavorName")
        }
    }
}
