/*
 * Implements the location ("where") summary step. It shows the chosen location and, when one is
 * set, adds a radius slider. Each slider value is written into the holder's jobAd at once. A count
 * refresh runs only after RADIUS_DEBOUNCE_MILLIS pass without a new value. Tapping the location
 * field goes back to the previous screen. When the counter is enabled, it gets a shared-element
 * transition name that createTransition reuses for navigation. The radius subscription is disposed
 * in onDestroyView.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import app.labels.StringResources
import app.onboarding.OnboardingPage
import app.resources2.StringResourceIds
import app.rx2.RxSchedulers
import app.view.visible
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import searchradius.SearchRadiusView

@AndroidEntryPoint
class FirstVisitSummaryWhereFragment : Hilt_FirstVisitSummaryWhereFragment() {

    @Inject
    lateinit var uiSchedulersTransformer: RxSchedulers

    override val flowType: FirstVisitStep
        get() = FirstVisitStep.WhereSummaryStep

    /**
     * Both are set only when a location exists; the slider listener that calls onNext is
     * registered in that same branch.
     */
    private var radiusSubscription: Disposable? = null
    private lateinit var radiusWatcher: PublishSubject<Int>

    /**
     * A getter, so fresh extras are built from the current binding on each navigation.
     */
    override val transition: Navigator.Extras?
        get() = createTransition()

    private fun createTransition(): FragmentNavigator.Extras? {
        return if (isListingCountEnabled())
            FragmentNavigatorExtras(
                binding.listingCounter to getString(StringResourceIds.transition_on_boarding_job_alerts)
            )
        else null
    }

    private fun setupView() {
        setupRadiusWatcher()
        setupWhereInput()
    }

    private fun setupWhereInput() {
        binding.whereInput.apply {
            // The wrapper is not focusable; a click on the inner edit text leads back to the
            // previous screen instead of opening text input.
            isFocusable = false
            editText?.run {
                setText(searchParams.where)
                requestFocus()
                setOnClickListener { onWhereClicked(it) }
            }
            if (searchParams.where.isEmpty()) {
                editText?.hint = getString(StringResources.sc_lbl_form_job_search_where_hint)
            }
        }
    }

    private fun onWhereClicked(view: View) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun setupRadiusWatcher() {
        if (searchParams.where.isNotEmpty()) {
            // The slider's starting radius is written into jobAd right away, so counts and
            // navigation use it even if the slider is never moved.
            val searchRadiusView = searchRadiusComponentFactory.createRadiusComponent(
                activity as Activity
            ) as SearchRadiusView
            binding.radiusContainer.addView(searchRadiusView)
            searchRadiusView.visible()
            firstVisitListener.jobAd = searchParams.copy(radius = searchRadiusView.getRadius())
            radiusWatcher = PublishSubject.create()
            // doOnNext runs before debounce, so jobAd follows every slider value. Only the last
            // value within 300 ms reaches onRadiusUpdated. For example, 10, 25 and 50 within 200
            // ms write jobAd three times but refresh the count once, with 50.
            radiusSubscription = radiusWatcher
                .doOnNext(::onRadiusChanged)
                .debounce(RADIUS_DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS)
                .compose(uiSchedulersTransformer.completableTransformer())
                .subscribe(::onRadiusUpdated)
            searchRadiusView.setRadiusChangeListener { onRadiusSliderChanged(it) }
        }
    }

    private fun onRadiusChanged(integer: Int) {
        updateRadius(integer)
    }

    private fun onRadiusUpdated(integer: Int) {
        if (isListingCountEnabled()) {
            viewModel.refreshListingCount(searchParams.copy(radius = integer))
        }
    }

    private fun onRadiusSliderChanged(it: Int) {
        radiusWatcher.onNext(it)
    }

    private fun updateRadius(it: Int) {
        firstVisitListener.jobAd = searchParams.copy(radius = it)
    }

    private fun initViews() {
        binding.whereHint.text = getString(StringResources.onboarding_where_hint)

        if (isListingCountEnabled()) {
            // This name must match the one in createTransition for the shared-element transition
            // to pair up.
            ViewCompat.setTransitionName(
                binding.listingCounter,
                getString(StringResourceIds.transition_on_boarding_job_alerts)
            )
        } else {
            binding.listingCounter.isVisible = false
            binding.progressBar.isVisible = false
        }

        setupView()
    }

    override fun onOrientationChanged() {
        sharedViewModel.trackPageView(OnboardingPage.WhereSummary)
    }

    override fun refresh() {
        // The skip is tracked before the base class clears the input and navigates.
        viewModel.trackSkipClick(OnboardingPage.WhereSummary)
        super.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        // Disposing here keeps debounced values from reaching onRadiusUpdated after the binding is
        // released.
        radiusSubscription?.dispose()
        radiusSubscription = null
        super.onDestroyView()
    }

    companion object {
        private const val RADIUS_DEBOUNCE_MILLIS = 300L
    }
}
