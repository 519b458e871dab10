/*
 * Hosts the profile tab and swaps its content by login state. Events from ProfileRootViewModel are
 * collected while the view exists. A LoggedIn state replaces the container's content with a
 * HarmonisedProfileFragment, and a LoggedOut state removes every view from the container. Each
 * time the view is destroyed, it asks the shared activity view model to track the profile
 * download.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.BottomNavigationActivityViewModel
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.ProfileRootViewModel
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.ProfileState
import com.stepstone.feature.profile.presentation.fragment.HarmonisedProfileFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ids.MainNavigationIds
import app.ids.ScreenLayoutIds
import intentfactory.DebugViewIntentFactory
import intentfactory.SettingsIntentFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileRootFragment : Hilt_ProfileRootFragment() {

    @Inject
    lateinit var debugViewIntentFactory: DebugViewIntentFactory

    @Inject
    lateinit var settingsIntentFactory: SettingsIntentFactory

    private val activityViewModel: BottomNavigationActivityViewModel by lazy {
        ViewModelProvider(requireActivity()).get(BottomNavigationActivityViewModel::class.java)
    }

    private val rootViewModel: ProfileRootViewModel by lazy {
        // Scoped to this fragment, so it outlives view recreation while collection restarts with
        // each new view.
        ViewModelProvider(this).get(ProfileRootViewModel::class.java)
    }

    override val layoutResId: Int = ScreenLayoutIds.sc_fragment_profile_root

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, including configuration changes and tab switches that
        // destroy the view, not only when the fragment itself is destroyed.
        activityViewModel.trackProfileDownload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started here, not in onCreate, because collection is bound to viewLifecycleOwner, which
        // exists only once the view has been created.
        handleEvents()
    }

    private fun handleEvents() {
        // Collection uses the view's lifecycle scope, so it ends when the view is torn down and
        // starts again with each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            rootViewModel.events.collect { event ->
                when (event) {
                    is ProfileState.LoggedIn -> showProfileFragment()
                    is ProfileState.LoggedOut -> clearContainer()
                }
            }
        }
    }

    private fun clearContainer() {
        // Only the views inside the container are removed; no fragment transaction is made here.
        requireView()
            .findViewById<ViewGroup>(MainNavigationIds.profileRootContainer)
            .removeAllViews()
    }

    private fun showProfileFragment() {
        fragmentUtil.replaceFragment(
            childFragmentManager,
            HarmonisedProfileFragment(),
            MainNavigationIds.profileRootContainer,
            false
        )
    }
}
