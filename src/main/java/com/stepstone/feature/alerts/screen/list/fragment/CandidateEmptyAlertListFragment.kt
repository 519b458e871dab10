/*
 * Shows the empty state when the user has no alerts, with a search button that can start alert
 * creation from a recent search. On view creation it resizes the empty-state image, observes its
 * view model's state and asks it to load suggestions. A state carrying a criteria id wires the
 * button to check Play services, then either open alert creation for that id or show the Play
 * services error dialog. The observer is removed when the view is destroyed.
 */
package com.stepstone.feature.alerts.screen.list.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.ui.binding.inflateDataBinding
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import com.stepstone.feature.alerts.AlertLayoutIds
import com.stepstone.feature.alerts.databinding.FragmentEmptyAlertListBinding
import com.stepstone.feature.alerts.presentation.navigator.AlertNavigator
import toothpick.ktp.delegate.EagerDelegateProvider

class CandidateEmptyAlertListFragment : SCFragment() {

    lateinit var binding: FragmentEmptyAlertListBinding

    override val layoutResId: Int
        get() = AlertLayoutIds.fragment_empty_alert_list

    private val viewModel by EagerDelegateProvider(CandidateEmptyAlertListViewModel::class.java)
    private val alertNavigator by EagerDelegateProvider(AlertNavigator::class.java)
    private val googleApiAvailability by EagerDelegateProvider(SCGoogleApiAvailability::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        resetImageSize()
        observeViewState()
        requestSuggestions()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        removeViewStateObserver()
        super.onDestroyView()
    }

    private fun resetImageSize() {
        binding.emptyStateView.imageView.let { imageView ->
            imageView.layoutParams.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            // Editing layoutParams in place does not trigger a layout pass, so one is requested
            // here.
            imageView.requestLayout()
        }
    }

    private fun observeViewState() {
        // Observing through viewLifecycleOwner ties delivery to the view's lifecycle rather than
        // the fragment's, which outlives the view.
        viewModel.viewState.observe(viewLifecycleOwner, viewStateObserver)
    }

    private fun removeViewStateObserver() {
        viewModel.viewState.removeObserver(viewStateObserver)
    }

    private fun requestSuggestions() {
        viewModel.loadSuggestions()
    }

    /**
     * Held in one field so that removeViewStateObserver can pass the same instance that was
     * registered.
     */
    private val viewStateObserver = Observer<CandidateEmptyAlertListViewModel.ViewState> { viewState ->
        when (viewState) {
            is CandidateEmptyAlertListViewModel.ViewState.AvailableRecentSearch -> {
                bindSearchButton(viewState.criteriaId)
            }
            CandidateEmptyAlertListViewModel.ViewState.Idle -> {
                // Nothing to do here
            }
        }
    }

    private fun bindSearchButton(criteriaId: Int) {
        // Each AvailableRecentSearch state replaces the listener, so a click uses the latest
        // criteriaId. Until such a state arrives, no listener is set here.
        binding.searchButton.setOnClickListener {
            viewModel.checkGooglePlayServices(
                onSuccess = { alertNavigator.openCreateAlert(criteriaId) },
                onError = {
                    googleApiAvailability.showErrorDialog(requireActivity())
                }
            )
        }
    }

    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEmptyAlertListBinding {
        // Setting the lifecycle owner lets binding expressions follow LiveData. The qualified this
        // picks the fragment's view model rather than a member of the binding receiver.
        return (inflateDataBinding(this, inflater, container, AlertLayoutIds.fragment_empty_alert_list) as FragmentEmptyAlertListBinding)
            .apply {
                lifecycleOwner = viewLifecycleOwner
                setViewModel(this@CandidateEmptyAlertListFragment.viewModel)
            }
    }
}
