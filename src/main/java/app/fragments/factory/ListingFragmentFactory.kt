/*
 * Declares a factory for listing dialog fragments, built from a title and intent, for an optional
 * entry point, or with defaults.
 */
package app.fragments.factory

import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint

interface ListingFragmentFactory {
    fun createListingFragment(title: String, bundle: Intent?): DialogFragment
    fun createListingFragmentForEntryPoint(title: String, intent: Intent, entryPoint: SCListingScreenEntryPoint?): DialogFragment
    fun createDefaultListingFragment(): DialogFragment
}
