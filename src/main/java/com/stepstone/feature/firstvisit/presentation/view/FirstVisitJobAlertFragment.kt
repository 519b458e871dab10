/*
 * Runs the job-alert step of first-visit onboarding. It binds the layout to a fragment-scoped
 * FirstVisitJobAlertViewModel, restyles the headline and switches, and opens a
 * NotificationPermissionSheet whenever showPermissionRationale emits true. Search criteria come
 * from a parent implementing JobAdHolder. They are handed to the job-alert view model on first
 * creation and saved through an activity-scoped FirstVisitSharedViewModel when next is clicked or
 * refresh is called. The shared model's Success event then moves on to
 * FirstVisitStep.JobAlertStep, and its Failure event shows a generic error.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.transition.TransitionInflater
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.message.MessageResource
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitJobAlertViewModel
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSharedViewModel
import app.onboarding.OnboardingPage
import app.resources2.DimensionResources
import app.resources2.DrawableIds
import app.firstvisit.resources.FirstVisitLayouts
import app.labels.StringResources
import app.view.invisible
import app.view.setOnClickAction
import common.contract.JobAdHolder
import common.contract.Refreshable
import databinding.inflateBinding
import notifications.permission.NotificationPermissionSheet
import bindings.FragmentJobAlertBinding
import javax.inject.Inject

class FirstVisitJobAlertFragment : InjectedFirstVisitJobAlertBase(), Refreshable {

    @Inject
    lateinit var navigator: FirstVisitNavigator

    @Inject
    lateinit var notificationUtil: SCNotificationUtil

    /**
     * Assigned in initFirstVisitListener during onViewCreated. Because it is lateinit,
     * getDomainModel throws UninitializedPropertyAccessException if it is read before that point.
     */
    lateinit var firstVisitListener: JobAdHolder

    /**
     * Both view models are created lazily so ViewModelProvider is only called once the fragment is
     * attached and, for the shared one, has an activity.
     */
    private val jobAlertViewModel by lazy { createJobAlertViewModel() }
    private val sharedViewModel by lazy { createSharedViewModel() }
    /**
     * Lazy because resources need an attached context; the pixel size is read once and reused for
     * both switches.
     */
    private val horizontalPadding by lazy { computeHorizontalPadding() }
    /**
     * Holds the sheet this fragment currently shows or has adopted, or null. It stops a second
     * sheet from opening and lets the toggle-off and onResume paths close it.
     */
    private var pushBottomSheet: NotificationPermissionSheet? = null
    /**
     * Non-null only between onCreateView and onDestroyView. getBinding throws
     * IllegalArgumentException through requireNotNull outside that window.
     */
    private var binding: FragmentJobAlertBinding? = null

    private fun getBinding() = requireNotNull(binding)

    private fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentJobAlertBinding {
        return inflateBinding<FragmentJobAlertBinding>(
            inflater = inflater,
            container = container,
            layoutId = FirstVisitLayouts.fragment_job_alert
        ).also {
            // Ties the binding's LiveData observation to the view lifecycle, so layout expressions
            // stop updating once the view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
        }
    }

    override val layoutResId: Int = FirstVisitLayouts.fragment_job_alert

    private fun requestNotificationPermission() {
        jobAlertViewModel.onNotificationPermissionChecked(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the platform move transition to animate shared elements entering this screen.
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = createBinding(inflater = inflater, container = container)
        return getBinding().root
    }

    override fun onDestroyView() {
        // Dropped before super so the fragment, which can outlive its view, keeps no reference to
        // destroyed views.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Covers the case where permission was granted while the fragment was paused after the
        // prompt was shown. The dismiss callback is cleared first, so closing the sheet here does
        // not run onPushSheetDismissed and reset pushEnabled to false.
        if (jobAlertViewModel.hasNotificationPermission() && jobAlertViewModel.isPromptShown()) {
            pushBottomSheet?.let { sheet ->
                sheet.clearOnDismissCallback()
                sheet.dismiss()
            }
        }
    }

    private fun getDomainModel(): SearchCriteriaModel = firstVisitListener.jobAd

    /**
     * Scoped to this fragment, so the instance survives configuration changes together with its
     * criteria and prompt state.
     */
    private fun createJobAlertViewModel() =
        ViewModelProvider(this).get(FirstVisitJobAlertViewModel::class.java)

    /**
     * Scoped to the host activity, so its events and saved criteria are shared with the other
     * onboarding steps.
     */
    private fun createSharedViewModel() =
        ViewModelProvider(requireSCActivity()).get(FirstVisitSharedViewModel::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().viewModel = jobAlertViewModel

        bindViews()
        initFirstVisitListener()
        setupNextButton()
        observeViewModels()

        // A null bundle means first creation. After recreation the retained view model already
        // holds the criteria, so they are not set again.
        if (savedInstanceState == null) {
            jobAlertViewModel.setSearchCriteria(getDomainModel())
        }

    }

    /**
     * Each click records the continue action, tracks it, and then saves the criteria. The outcome
     * of the save comes back as a Success or Failure event, which handleSharedAction processes.
     */
    private fun handleShowResultClick() {
        jobAlertViewModel.onContinueClick()
        jobAlertViewModel.trackOnboardingResultsClick()
        val searchCriteria = getDomainModel()
        sharedViewModel.saveSearchCriteria(searchCriteria)
    }

    private fun bindViews() = with(getBinding()) {
        // Make terms clickable
        termsText.movementMethod = LinkMovementMethod.getInstance()
        termsText.text = jobAlertViewModel.termsText

        jobAlertViewModel.showPermissionRationale.observe(viewLifecycleOwner) { isChecked ->
            handlePushToggle(isChecked)
        }

        // Starts the push switch on exactly when the prompt was shown before, so a recreated
        // screen keeps its earlier state.
        jobAlertViewModel.setPushEnabled(jobAlertViewModel.isPromptShown())


        // The runtime notification permission exists from Android 13 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Below API 33 there is no permission to check, so the view model is not asked.
            requestNotificationPermission()
        }

        brandLogo.visibility = View.GONE

        headline.text = getString(StringResources.job_alert_onboarding_headline)
        headline.gravity = Gravity.CENTER

        subHeadline.text = getString(StringResources.job_alert_onboarding_sub_headline)
        subHeadline.gravity = Gravity.CENTER

        createAlertNotifyCriteria.invisible()

        pushNotificationsSwitch.text = getString(StringResources.job_alert_onboarding_push_notifications)
        pushNotificationsSwitch.background = ResourcesCompat
            .getDrawable(
                pushNotificationsSwitch.resources,
                DrawableIds.background_rounded_top,
                requireContext().theme
            )
        // Only horizontal padding is applied; the vertical padding is set to zero.
        pushNotificationsSwitch.setPadding(horizontalPadding, 0, horizontalPadding, 0)

        emailsSwitch.text = getString(StringResources.job_alert_onboarding_emails)
        emailsSwitch.background = ResourcesCompat
            .getDrawable(
                emailsSwitch.resources,
                DrawableIds.background_rounded_bottom,
                requireContext().theme
            )
        emailsSwitch.setPadding(horizontalPadding, 0, horizontalPadding, 0)
    }

    /**
     * True either adopts a restored sheet or shows a new one, but only if none is held. False
     * dismisses the held sheet and forgets it.
     */
    private fun handlePushToggle(enabled: Boolean) {
        if (enabled) {
            if (pushBottomSheet == null) {
                // After recreation the fragment manager has already restored the sheet, so it is
                // adopted and its dismiss callback re-attached instead of opening another one.
                val restored = childFragmentManager.findFragmentByTag("PushBottomSheet") as? NotificationPermissionSheet
                if (restored != null) {
                    restored.setOnDismissCallback { onPushSheetDismissed() }
                    pushBottomSheet = restored
                    return
                }
                val sheet = NotificationPermissionSheet()
                // Marked before the sheet is shown, so a later onResume with permission granted
                // knows it may close the sheet.
                jobAlertViewModel.setPromptShown(true)
                sheet.setOnDismissCallback { onPushSheetDismissed() }
                sheet.show(childFragmentManager, "PushBottomSheet")
                pushBottomSheet = sheet
            }
        } else {
            pushBottomSheet?.dismiss()
            pushBottomSheet = null
        }
    }

    private fun onPushSheetDismissed() {
        // Closing the sheet by any route that keeps this callback switches push off again.
        jobAlertViewModel.pushEnabled.value = false
    }

    /**
     * On rotation the page view is tracked again for the CreateAlert page.
     */
    override fun onOrientationChanged() {
        sharedViewModel.trackPageView(OnboardingPage.CreateAlert)
    }

    private fun observeViewModels() {
        sharedViewModel.events.observe(viewLifecycleOwner) { action ->
            handleSharedAction(action)
        }
        jobAlertViewModel.navigationEvents.observe(viewLifecycleOwner) { action ->
            handleJobAlertAction(action)
        }

        // Each emitted label is written into createAlertNotifyCriteria, which bindViews made
        // invisible.
        jobAlertViewModel.criteriaLabel.observe(viewLifecycleOwner) { criteriaLabel ->
            setNotifyCriteriaText(criteriaLabel)
        }
    }

    private fun setNotifyCriteriaText(criteriaLabel: String) {
        getBinding().createAlertNotifyCriteria.text = criteriaLabel
    }

    private fun handleJobAlertAction(action: FirstVisitJobAlertViewModel.Event) {
        when (action) {
            is FirstVisitJobAlertViewModel.Event.GoToUrl -> {
                navigator.openUrl(action.url)
            }
        }
    }

    private fun setupNextButton() = with(getBinding()) {
        nextButton.setOnClickAction { handleShowResultClick() }
    }

    /**
     * Success carries on to the next onboarding step; Failure only shows a generic error message
     * and leaves the user on this screen.
     */
    private fun handleSharedAction(screenAction: FirstVisitSharedViewModel.Event) =
        when (screenAction) {
            is FirstVisitSharedViewModel.Event.Success -> navigator.navigateTo(FirstVisitStep.JobAlertStep)
            FirstVisitSharedViewModel.Event.Failure -> showMessage(
                MessageResource(StringResources.generic_error)
            )
        }

    private fun computeHorizontalPadding() =
        resources.getDimensionPixelSize(DimensionResources.sc_space_in_segment_horizontal)


    private fun initFirstVisitListener() {
        // Looks up an ancestor implementing JobAdHolder, which supplies the search criteria for
        // getDomainModel.
        firstVisitListener = fragmentUtil.requireParent(
            fragment = this@FirstVisitJobAlertFragment,
            clazz = JobAdHolder::class.java
        )
    }

    private fun showMessage(message: MessageResource) {
        notificationUtil.show(message)
    }

    /**
     * Refresh counts as a skip: it tracks the skip and saves the current criteria without calling
     * onContinueClick.
     */
    override fun refresh() {
        jobAlertViewModel.trackSkipClick()
        sharedViewModel.saveSearchCriteria(getDomainModel())
    }
}
