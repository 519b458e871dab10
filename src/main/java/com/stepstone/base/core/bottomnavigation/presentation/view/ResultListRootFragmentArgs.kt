/*
 * Carries one optional entrance source for this destination. fromBundle reads it back and gives
 * null whether the key is missing or maps to no value.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResultListRootFragmentArgs(
    val appEntranceSource: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResultListRootFragmentArgs {
            bundle.classLoader = ResultListRootFragmentArgs::class.java.classLoader
            val __appEntranceSource : String?
            if (bundle.containsKey("appEntranceSource")) {
                // A key that is present but holds null also gives null here, so callers cannot
                // tell that case from a missing key.
                __appEntranceSource = bundle.getString("appEntranceSource")
            } else {
                __appEntranceSource = null
            }
            return ResultListRootFragmentArgs(__appEntranceSource)
        }
    }
}
