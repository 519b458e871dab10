package app.fragments.factory

import android.content.Intent
import androidx.fragment.app.m_2
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint

interface ListingFragmentFactory {
    fun createListingFragment(title: String, bundle: Intent): m_2
    fun createListingFragmentForEntryPoint(title: String, intent: Intent, entryPoint: SCListingScreenEntryPoint): m_2
    /**
     * Needs no title, intent or entry point, unlike the two methods above.
     */
    fun createDefaultListingFragment(): m_2
}
