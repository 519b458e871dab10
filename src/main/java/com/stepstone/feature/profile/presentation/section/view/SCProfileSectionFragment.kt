/*
 * Hosts the profile section in a toolbar fragment and acts as the presenter's view, passing its
 * show calls to the navigator with this fragment's child fragment manager. The presenter is
 * attached in setUpView, destroyed in tearDownView and asked to re-check login on each resume. The
 * toolbar menu is filled by hand in setUpView, and the view model is fetched lazily and started in
 * onCreate.
 */
package com.stepstone.feature.profile.presentation.section.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import profilebinding.ScFragmentProfileSectionContainerBinding
import com.stepstone.base.common.fragment.ToolbarFragment
import com.stepstone.feature.profile.presentation.section.navigator.SCProfileSectionNavigator
import com.stepstone.feature.profile.presentation.section.presenter.ProfileSectionPresenter
import com.stepstone.feature.profile.presentation.section.viewmodel.SCProfileNotAuthorizedViewModel
import profilesection.ProfileSectionView
import javax.inject.Inject
import menuresources.R as MenuR
import profileresources.R
import stringresources.R as StringR

class SCProfileSectionFragment : ToolbarFragment<Any>(), ProfileSectionView {

    override val titleResId get() = StringR.string.profile_title

    /**
     * Created on first access through a ViewModelProvider scoped to the activity, so it is shared
     * with other users of the same activity.
     */
    private val viewModel: SCProfileNotAuthorizedViewModel by lazy(ViewModelLazyInitializer(this))

    @Inject
    lateinit var presenter: ProfileSectionPresenter

    @Inject
    lateinit var navigator: SCProfileSectionNavigator

    override val layoutResId = R.layout.sc_fragment_profile_section_container

    lateinit var binding: ScFragmentProfileSectionContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first access creates the view model, so the fragment must already be attached to
        // its activity here.
        viewModel.start()
    }

    override fun showProfileSection() {
        navigator.showProfileSectionContainer(childFragmentManager)
    }

    override fun showNotAuthorized() {
        navigator.showNotAuthorizedFragment(childFragmentManager)
    }

    override fun setUpView(savedInstanceState: Bundle?) {
        // Attaching also subscribes to login events, which tearDownView releases.
        presenter.attachView(this)
        // The toolbar's menu is filled by calling onCreateOptionsMenu directly instead of through
        // the activity's options menu.
        val menu = binding.profileToolbar.toolbar.toolbar.menu
        val menuInflater = provideActivity().menuInflater
        onCreateOptionsMenu(menu, menuInflater)
    }

    override fun tearDownView() {
        super.tearDownView()
        // Destroying the presenter disposes its login subscription and cancels its scope.
        presenter.destroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the shown screen follows logins or logouts made elsewhere.
        presenter.refreshLoginState()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuR.menu.sc_fragment_profile_section, menu)

        // The navigator's true return marks the settings click as consumed.
        menu.findItem(MenuR.id.sc_menu_profile_section_settings)
            .setOnMenuItemClickListener { navigator.openSettings() }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so reading it before this runs throws. setUpView depends on it
        // being set.
        binding = ScFragmentProfileSectionContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {

        /**
         * Stores the entry source under "appEntranceSource". Nothing in this class reads it back.
         */
        fun newInstance(appEntrySource: String): SCProfileSectionFragment {
            return SCProfileSectionFragment().apply {
                arguments = bundleOf(
                    "appEntranceSource" to appEntrySource
                )
            }
        }

    }
}
