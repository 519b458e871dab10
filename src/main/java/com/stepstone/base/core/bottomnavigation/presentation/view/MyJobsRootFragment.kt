/*
 * Hosts the My Jobs tab. On first creation it places the tab's fragment, built from the
 * appEntranceSource navigation argument, into its container. On every resume it asks the
 * activity-scoped view model to check pending jobs. Retry requests are passed down to the child
 * fragments that are retryable.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.stepstone.base.common.fragment.Retryable
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.BottomNavigationActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ids.MainNavigationIds
import app.ids.ScreenLayoutIds

@AndroidEntryPoint
class MyJobsRootFragment : Hilt_MyJobsRootFragment(), Retryable {

    private val activityViewModel: BottomNavigationActivityViewModel by lazy {
        // Scoped to the activity, so this instance is shared with the activity and with other tab
        // roots that request it, such as the profile root.
        ViewModelProvider(requireActivity()).get(BottomNavigationActivityViewModel::class.java)
    }

    /**
     * Holds this fragment's navigation arguments, read lazily through navArgs.
     */
    private val rootViewModel: MyJobsRootFragmentArgs by navArgs()

    override fun retry() {
        // Retry is forwarded only to children that are themselves retryable; others are skipped.
        childFragmentManager.fragments
            .filterIsInstance<Retryable>()
            .forEach {
                it.retry()
            }
    }

    override val layoutResId: Int = ScreenLayoutIds.sc_fragment_myjobs_root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the child fragment manager restores the child itself, so adding it
        // again here would create a duplicate.
        if (savedInstanceState == null) {
            showChildFragment(
                BottomNavigationTab.MY_JOBS.createFragment(rootViewModel.appEntranceSource),
                MainNavigationIds.myjobsRootContainer,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        activityViewModel.checkPendingJobs()
    }
}
