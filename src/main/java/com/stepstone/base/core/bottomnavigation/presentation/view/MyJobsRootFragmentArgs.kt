/*
 * Holds the optional entrance source passed to this destination and rebuilds it from a Bundle,
 * giving null when the key is absent.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyJobsRootFragmentArgs(
    val appEntranceSource: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyJobsRootFragmentArgs {
            // Sets the bundle's class loader before reading, so unparcelling uses this class's
            // loader.
            bundle.classLoader = MyJobsRootFragmentArgs::class.java.classLoader
            val __appEntranceSource : String?
            if (bundle.containsKey("appEntranceSource")) {
                __appEntranceSource = bundle.getString("appEntranceSource")
            } else {
                __appEntranceSource = null
            }
            return MyJobsRootFragmentArgs(__appEntranceSource)
        }
    }
}
