/*
 * Backs the first-visit job alert step. The user toggles push and email channels, sees a label for
 * the chosen search criteria, and reads legal terms with links before continuing. On continue,
 * criteria with a blank 'what' description are saved as an automatic alert mode, while other
 * criteria create an alert at once through the factory and the use case. Permission checks can
 * switch push off, which also changes whether a permission rationale is shown.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import android.Manifest
import android.app.Application
import android.content.Context
import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.stepstone.base.core.common.os.permissions.SCPermissionChecker
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.presentation.alerts.AlertModelFactory
import com.stepstone.base.util.SearchCriteriaLabelFormatter
import com.stepstone.base.util.text.SCClickableLegalTextProvider
import com.stepstone.feature.alerts.domain.CreateJobAlertsUseCase
import com.stepstone.feature.firstvisit.domain.interactor.FirstVisitTrackingUseCase
import javax.inject.Inject
import app.jobalert3.AlertCreationMode
import app.jobalert3.AutomaticJobAlertData
import app.jobalert3.NotificationPermission
import kotlinx.coroutines.launch
import app.labels.StringResources
import app.livedata.SingleEventLiveData
import app.model.FirstVisitJobAlertModel
import app.model.toAlertSource
import app.onboarding.OnboardingPage
import app.repository.PreferencesRepository
import app.tracking5.ApplySource

class FirstVisitJobAlertViewModel @Inject constructor(
    private val application: Application,
    private val termsProvider: SCClickableLegalTextProvider,
    private val searchCriteriaFormatter: SearchCriteriaLabelFormatter,
    private val preferencesRepository: PreferencesRepository,
    private val permissionChecker: SCPermissionChecker,
    private val createJobAlertsUseCase: CreateJobAlertsUseCase,
    private val alertModelFactory: AlertModelFactory,
    private val firstVisitTrackingUseCase: FirstVisitTrackingUseCase,
) : ViewModel() {

    /**
     * Plain flag that the screen sets and reads; it lives as long as the ViewModel, not as long as
     * the view.
     */
    private var isPromptShown = false
    val pushEnabled = MutableLiveData(true)
    val emailEnabled = MutableLiveData(true)
    /**
     * True only while push is on and notification permission is not granted. It is recomputed on
     * each pushEnabled change while observed.
     */
    val showPermissionRationale = pushEnabled.map {
        it && !NotificationPermission.isGranted(application)
    }
    val navigationEvents = SingleEventLiveData<Event>()

    /**
     * Built only on first access. A tapped link sets navigationEvents to its URL; this is a
     * setValue call, so it must happen on the main thread.
     */
    val termsText: SpannableString by lazy {
        termsProvider.buildLegalText(
            StringResources.first_visit_job_alert_terms,
            { url ->
                navigationEvents.value = Event.GoToUrl(url)
            }
        )
    }

    private val searchCriteria = MutableLiveData<SearchCriteriaModel>()
    /**
     * Has no value until setSearchCriteria runs.
     */
    val criteriaLabel = searchCriteria.map {
        searchCriteriaFormatter.format(it)
    }

    fun setSearchCriteria(searchCriteria: SearchCriteriaModel) {
        this.searchCriteria.value = searchCriteria
    }

    fun isPromptShown(): Boolean {
        return isPromptShown
    }

    fun setPromptShown(shown: Boolean) {
        isPromptShown = shown
    }

    fun hasNotificationPermission(): Boolean {
        // Checks against the application context, whereas onNotificationPermissionChecked checks
        // against the caller's context.
        return permissionChecker.isPermissionGranted(application, Manifest.permission.POST_NOTIFICATIONS)
    }

    fun toggleEmail() {
        // A null value stays null; starting from the initial true, each call flips the channel.
        emailEnabled.value = emailEnabled.value?.not()
    }

    fun togglePush() {
        pushEnabled.value = pushEnabled.value?.not()
    }

    fun setPushEnabled(enabled: Boolean) {
        pushEnabled.value = enabled
    }

    fun onContinueClick() {
        // For both channels, null counts as off.
        val isEmailEnabled = emailEnabled.value == true
        val isPushEnabled = pushEnabled.value == true
        // A missing criteria model or a blank 'what' description takes this path: the chosen
        // channels are saved as an automatic alert mode and no alert is created now. For example,
        // push on and email off stores CREATE_PUSH; with both off no branch matches, nothing is
        // saved, and the method still returns.
        if (searchCriteria.value?.what?.description.isNullOrBlank()) {
            when {
                isPushEnabled && isEmailEnabled -> preferencesRepository.setAutomaticJobAlertData(
                    AutomaticJobAlertData(
                        AlertCreationMode.CREATE_BOTH
                    )
                )
                isPushEnabled && !isEmailEnabled -> preferencesRepository.setAutomaticJobAlertData(
                    AutomaticJobAlertData(
                        AlertCreationMode.CREATE_PUSH
                    )
                )
                !isPushEnabled && isEmailEnabled -> preferencesRepository.setAutomaticJobAlertData(
                    AutomaticJobAlertData(
                        AlertCreationMode.CREATE_EMAIL
                    )
                )
            }
            return
        }

        // Otherwise an alert is created whenever at least one channel is on.
        if (areBothChannelsDisabled().not()) {
            createJobAlert()
        }
    }

    private fun areBothChannelsDisabled(): Boolean {
        return this.emailEnabled.value == false && this.pushEnabled.value == false
    }

    private fun createJobAlert() {
        // Returns without launching when no criteria were set. onContinueClick only reaches here
        // with criteria whose 'what' description is not blank.
        val searchCriteria = this.searchCriteria.value ?: return
        viewModelScope.launch {
            // The alert is tagged with the onboarding source and the push flag. The use case
            // receives the source name and the email and push flags again.
            val firstVisitJobAlertModel = FirstVisitJobAlertModel(
                searchCriteria,
                ApplySource.FROM_ONBOARDING.toAlertSource(),
                pushEnabled.value == true
            )
            val jobAlertModel = alertModelFactory.createFromSearchModel(firstVisitJobAlertModel)
            createJobAlertsUseCase(
                ApplySource.FROM_ONBOARDING.sourceName,
                jobAlertModel,
                emailEnabled.value == true,
                pushEnabled.value == true
            )
        }
    }

    fun trackOnboardingResultsClick() {
        viewModelScope.launch {
            // Null channel values are reported as disabled.
            val isPushEnabled = pushEnabled.value ?: false
            val isEmailEnabled = emailEnabled.value ?: false
            firstVisitTrackingUseCase.trackOnboardingResultsClick(isPushEnabled, isEmailEnabled)
        }
    }

    fun trackSkipClick() {
        viewModelScope.launch {
            firstVisitTrackingUseCase.trackSkipClick(OnboardingPage.CreateAlert)
        }
    }

    fun onNotificationPermissionChecked(context: Context) {
        // permissionRequired holds whether POST_NOTIFICATIONS is granted for the given context.
        // When it is not, push is forced off, which also updates showPermissionRationale.
        val permissionRequired = permissionChecker.isPermissionGranted(context, Manifest.permission.POST_NOTIFICATIONS)
        if (!permissionRequired) {
            pushEnabled.value = false
        }
    }

    sealed class Event {
        data class GoToUrl(val url: String) : Event()
    }
}
