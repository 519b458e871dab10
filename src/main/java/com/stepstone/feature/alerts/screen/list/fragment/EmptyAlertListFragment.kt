/*
 * Shows the empty alert list screen and, when the view model reports a recent search, makes the
 * suggestion layout open alert creation for that search's criteria id. The layout is data-bound to
 * the view model, state is observed for the view's lifetime from onViewCreated, and every onResume
 * asks the view model for the top recent search again. A tap checks Play Services first: success
 * navigates, failure shows the availability error dialog.
 */
package com.stepstone.feature.alerts.screen.list.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import resources.R

import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import com.stepstone.feature.alerts.presentation.navigator.AlertNavigator

import databinding.FragmentEmptyAlertListBinding

import bindingutil.inflateDataBinding
import ui.clickWithDebounce

import toothpick.ktp.delegate.EagerDelegateProvider

internal class EmptyAlertListFragment : SCFragment() {

    override fun getLayoutResId(): Int = R.layout.fragment_empty_alert_list

    /**
     * Resolved eagerly through the delegates when the fragment is created, not on first use.
     */
    private val viewModel: EmptyAlertListViewModel by EagerDelegateProvider(EmptyAlertListViewModel::class.java)
    private val alertNavigator: AlertNavigator by EagerDelegateProvider(AlertNavigator::class.java)
    private val googleApiAvailability: SCGoogleApiAvailability by EagerDelegateProvider(SCGoogleApiAvailability::class.java)

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentEmptyAlertListBinding

    /**
     * Idle leaves the view as it is, so the suggestion layout gets a click listener only after
     * AvailableRecentSearch arrives.
     */
    private val stateObserver = Observer<EmptyAlertListViewModel.ViewState> {
        when (it) {
            is EmptyAlertListViewModel.ViewState.AvailableRecentSearch -> showRecommendedState(it.criteriaId)
            EmptyAlertListViewModel.ViewState.Idle -> {}
        }
    }

    private fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEmptyAlertListBinding {
        return (inflateDataBinding(this, inflater, container, R.layout.fragment_empty_alert_list) as FragmentEmptyAlertListBinding).apply {
            // Using the view's lifecycle owner lets bound LiveData stop updating when the view is
            // destroyed, not the fragment.
            this.lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@EmptyAlertListFragment.viewModel
        }
    }

    private fun wrapImageSize() {
        // Overrides the layout size to wrap content, and requestLayout makes the new params take
        // effect.
        with(binding.emptyAlertListImage.imageView) {
            val params = this.layoutParams
            params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            this.requestLayout()
        }
    }

    private fun loadRecentSearches() {
        viewModel.loadTopRecentSearch()
    }

    private fun observeState() {
        viewModel.getStateLiveData().observe(viewLifecycleOwner, stateObserver)
    }

    private fun stopObservingState() {
        // Drops the observer explicitly before super.onDestroyView, in addition to the removal
        // tied to viewLifecycleOwner.
        viewModel.getStateLiveData().removeObserver(stateObserver)
    }

    private fun showRecommendedState(criteriaId: Int) {
        // Each new AvailableRecentSearch replaces the listener, so a tap uses the latest criteria
        // id; the debounce drops rapid repeat taps.
        binding.emptyAlertListSuggestionLayout.clickWithDebounce {
            viewModel.checkPlayServices(
                onSuccess =
                {
                    alertNavigator.openAlertCreation(criteriaId)
                }, onGoogleApiError = { googleApiAvailability.showErrorDialog(requireActivity()) })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        stopObservingState()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Running this on every resume refreshes the suggestion when the user returns to the
        // screen.
        loadRecentSearches()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        wrapImageSize()
        // Runs after onCreateView has set binding, which showRecommendedState needs when a state
        // arrives.
        observeState()
        super.onViewCreated(view, savedInstanceState)
    }
}
