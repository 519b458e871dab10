/*
 * Hosts the result-list tab, placing the tab's fragment into its container on first creation only;
 * the fragment is built from the appEntranceSource navigation argument.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import app.ids.MainNavigationIds
import app.ids.ScreenLayoutIds

@AndroidEntryPoint
class ResultListRootFragment : Hilt_ResultListRootFragment() {

    /**
     * Holds this fragment's navigation arguments, read lazily through navArgs.
     */
    private val viewModel: ResultListRootFragmentArgs by navArgs()

    override val layoutResId: Int = ScreenLayoutIds.sc_fragment_result_list_root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            showChildFragment(
                BottomNavigationTab.RESULT_LIST.createFragment(viewModel.appEntranceSource),
                MainNavigationIds.resultListRootContainer
            )
        }
    }
}
