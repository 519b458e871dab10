/*
 * Shows the result list as a Compose screen inside a fragment. The screen's callbacks go back
 * through the navigator to open a listing or the login flow, with this fragment as the caller.
 */
package com.stepstone.feature.resultlist.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import common.BaseFragment
import listing.ListingOrigin
import resources.R
import screen.ResultListScreen
import toothpick.ktp.delegate.EagerDelegateProvider

class HarmonizedResultListFragment : BaseFragment() {
    override val layoutResId: Int
        get() = R.layout.fragment_job_search_result
    /**
     * This is an eager Toothpick delegate, so the navigator is set when the fragment is injected
     * rather than on first read.
     */
    private val navigator by EagerDelegateProvider(JobSearchResultNavigator::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Builds the view in code from the fragment's context instead of inflating layoutResId.
        return ComposeView(requireContext()).apply {
            setContent {
                ResultListScreen().Content(
                    "",
                    {},
                    {
                        // Opens a listing marked as coming from the result list.
                        navigator.openListing(
                            this@HarmonizedResultListFragment,
                            0,
                            ListingOrigin.FROM_RESULT_LIST
                        )
                    },
                    {
                        // Starts login from the result-list attractor banner entry point.
                        navigator.openLogin(
                            this@HarmonizedResultListFragment,
                            SCLoginFlowEntryPoint.LoginWithSocialButtons.ResultsListAttractorBanner
                        )
                    }
                )
            }
        }
    }
}
