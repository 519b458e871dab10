/*
 * Holds the state of the create-alert form and decides when the create action is allowed and what
 * gets submitted. Call initialize first: it fills every field from the injected use cases, starts
 * watching four inputs, and takes search criteria either directly or from an asynchronous lookup.
 * Each change to the criteria, email, email toggle or frequency toggle recomputes
 * createEnabledLive. createAlert then either turns on the private push flag or submits the form.
 * The result comes back through alertEvents or errorSignalLive.
 */
package com.stepstone.feature.alerts.screen.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.stepstone.base.db.model.AlertFrequency
import com.stepstone.base.domain.interactor.SCGetSearchCriteriaForAlertUseCase
import com.stepstone.base.domain.interactor.alerts.GetDefaultAlertFrequencyUseCase
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.feature.alerts.domain.interactor.CreateNewAlertUseCase
import com.stepstone.feature.alerts.domain.interactor.GetAlertPushDefaultEnabledUseCase
import com.stepstone.feature.alerts.domain.interactor.GetPushNotificationsEnabledUseCase
import com.stepstone.feature.alerts.domain.interactor.IsJobAgentEnabledUseCase
import com.stepstone.feature.alerts.presentation.createalert.view.component.GetEmailConfigurationUseCase

import jobagent.JobAgentSource

import livedata.SingleLiveEvent

import logging.Logger

import query.SearchQuery

import search.SearchCriteriaRequest

import toothpick.InjectConstructor

import tracking.AlertViewModelDependencies

import util.isValidEmail
import util.require

@InjectConstructor
class CreateAlertViewModel(
    private val jobAgentEnabledUseCase: IsJobAgentEnabledUseCase,
    private val getEmailConfigurationUseCase: GetEmailConfigurationUseCase,
    private val getSearchCriteriaUseCase: SCGetSearchCriteriaForAlertUseCase,
    private val getAlertPushDefaultEnabledUseCase: GetAlertPushDefaultEnabledUseCase,
    private val getPushNotificationsEnabledUseCase: GetPushNotificationsEnabledUseCase,
    private val getDefaultAlertFrequencyUseCase: GetDefaultAlertFrequencyUseCase,
    private val createNewAlertUseCase: CreateNewAlertUseCase,
    private val trackingRepository: AlertViewModelDependencies
) : ViewModel() {

    /**
     * Starts with a default so updateCreateEnabled has criteria to check before the asynchronous
     * lookup posts real ones.
     */
    val searchCriteria = MutableLiveData(DEFAULT_SEARCH_CRITERIA)
    val frequency = MutableLiveData<AlertFrequency>()
    val frequencyChecked = MutableLiveData(false)
    private val _jobAgentEnabledLive = MutableLiveData<Boolean>()
    val jobAgentEnabledLive: LiveData<Boolean> = _jobAgentEnabledLive
    val email = MutableLiveData<String>()
    /**
     * The true start value is replaced by jobAgentEnabled in defaultAlertValues.
     */
    val emailChecked = MutableLiveData(true)
    private val _jobAgentCheckedLive = MutableLiveData<Boolean>()
    val jobAgentCheckedLive: LiveData<Boolean> = _jobAgentCheckedLive
    private val _createEnabledLive = MutableLiveData<Boolean>()
    val createEnabledLive: LiveData<Boolean> = _createEnabledLive
    private val _errorSignalLive = MutableLiveData<Boolean>()
    val errorSignalLive: LiveData<Boolean> = _errorSignalLive
    private val _emailEnabledLive = MutableLiveData<Boolean>()
    val emailEnabledLive: LiveData<Boolean> = _emailEnabledLive
    private val _emailHiddenLive = MutableLiveData<Boolean>()
    val emailHiddenLive: LiveData<Boolean> = _emailHiddenLive
    val alertEvents = SingleLiveEvent<AlertEvent>()

    /**
     * Set only in initialize, so trackSourceSelected and a submitting createAlert throw if called
     * before it.
     */
    private lateinit var jobAgentSource: JobAgentSource
    private var jobAgentEnabled = false

    /**
     * Not the checkbox state: holds the use case's push setting and is later toggled by
     * createAlert and disablePushNotifications.
     */
    private val pushNotificationsEnabled = MutableLiveData(false)
    /**
     * Emits only when frequencyChecked changes and reads jobAgentEnabled and the push setting at
     * that moment. With the job agent on and the toggle checked, it is true only while push
     * notifications are reported off.
     */
    val frequencyToggleEnabled = frequencyChecked.map { checked ->
        if (jobAgentEnabled) {
            checked && !getPushNotificationsEnabledUseCase.isPushNotificationsEnabled()
        } else {
            false
        }
    }

    /**
     * Same rule for the private push flag: true only if the flag is set and the use case reports
     * push notifications off.
     */
    val pushToggleEnabled = pushNotificationsEnabled.map { pushNotificationsEnabled ->
        pushNotificationsEnabled && !getPushNotificationsEnabledUseCase.isPushNotificationsEnabled()
    }

    /**
     * One shared instance, so onCleared can detach it from all four sources it was attached to.
     */
    private val changeObserver = Observer<Any> {
        updateCreateEnabled()
    }

    /**
     * With the job agent on, the checkbox stays as it was only while push notifications are on;
     * otherwise it is cleared. Without the job agent, the private flag copies the current push
     * setting.
     */
    fun refreshFrequencyChecked() {
        val pushNotificationsEnabled = getPushNotificationsEnabledUseCase.isPushNotificationsEnabled()
        if (jobAgentEnabled) {
            this.frequencyChecked.value = if (pushNotificationsEnabled) {
                frequencyChecked.value.require()
            } else {
                false
            }
        } else {
            this.pushNotificationsEnabled.value = pushNotificationsEnabled
        }
    }

    /**
     * Observers added with observeForever are not tied to a lifecycle, so they are detached here
     * together with the use case subscriptions.
     */
    override fun onCleared() {
        createNewAlertUseCase.dispose()
        getSearchCriteriaUseCase.dispose()
        searchCriteria.removeObserver(changeObserver)
        emailChecked.removeObserver(changeObserver)
        frequencyChecked.removeObserver(changeObserver)
        email.removeObserver(changeObserver)
    }

    fun initialize(
        source: JobAgentSource,
        searchCriteria: SearchCriteria?,
        resultCode: Any?,
        data: SearchQuery?
    ) {
        // Defaults come first, so search criteria applied after them go through the
        // already-attached observer.
        defaultAlertValues()
        this.jobAgentSource = source
        if (searchCriteria != null) {
            this.searchCriteria.value = searchCriteria
        } else {
            // If no request can be built, the default criteria stay in place.
            SearchCriteriaRequest.create(resultCode, data)?.let {
                getSearchCriteria(it)
            }
        }
    }

    private fun defaultAlertValues() {
        jobAgentEnabled = jobAgentEnabledUseCase.execute()
        val emailData = getEmailConfigurationUseCase.execute()
        // The checkbox default needs both the alert default and the device setting. Job agent on,
        // default on, push off gives false. With the job agent off, the result is always true.
        val pushNotificationsEnabled =
            (getAlertPushDefaultEnabledUseCase.isPushDefaultEnabled() && getPushNotificationsEnabledUseCase.isPushNotificationsEnabled())
        this.pushNotificationsEnabled.value = getPushNotificationsEnabledUseCase.isPushNotificationsEnabled()
        this.frequency.value = getDefaultAlertFrequencyUseCase.execute()
        this.frequencyChecked.value = !jobAgentEnabled || pushNotificationsEnabled
        _jobAgentEnabledLive.value = jobAgentEnabled
        _jobAgentCheckedLive.value = jobAgentEnabled
        emailChecked.value = jobAgentEnabled
        _emailEnabledLive.value = jobAgentEnabled
        _emailHiddenLive.value = !emailData.isVisible
        email.value = emailData.email
        // observeForever delivers the current value at once, so each of the four registrations
        // below runs this check again.
        updateCreateEnabled()
        searchCriteria.observeForever(changeObserver)
        emailChecked.observeForever(changeObserver)
        frequencyChecked.observeForever(changeObserver)
        email.observeForever(changeObserver)
    }

    private fun getSearchCriteria(request: SearchCriteriaRequest) {
        // Callbacks use postValue because they may run off the main thread. A posted value still
        // reaches changeObserver.
        getSearchCriteriaUseCase.subscribe(request, { newSearchCriteria ->
            this.searchCriteria.postValue(newSearchCriteria)
        }, { error ->
            Logger.e(error)
            _errorSignalLive.postValue(true)
        })
    }

    /**
     * Create needs valid criteria and at least one checked channel. When email is enabled and
     * checked, the address must also be valid, so a checked email with "abc" keeps it disabled.
     */
    private fun updateCreateEnabled() {
        val searchCriteriaValid = searchCriteria.value.require().isValid()
        val frequencyChecked = frequencyChecked.value.require()
        val emailChecked = emailChecked.value.require()
        val emailFrequencyValid = emailChecked || frequencyChecked
        var emailValid = true
        if (emailEnabledLive.value.require() && emailChecked) {
            emailValid = isValidEmail(email.value.require())
        }
        val createEnabled = searchCriteriaValid && emailFrequencyValid && emailValid
        // Posted rather than set, so createEnabledLive changes on the next main-thread pass.
        _createEnabledLive.postValue(createEnabled)
    }

    fun dismissError() {
        _errorSignalLive.postValue(false)
    }

    fun disablePushNotifications() {
        pushNotificationsEnabled.value = false
    }

    /**
     * Without the job agent, a call made while the push flag is false only turns the flag on. The
     * next call submits.
     */
    fun createAlert() {
        val emailChecked = emailChecked.value
        val frequencyChecked = frequencyChecked.value
        // Without the job agent, the first attempt only switches push notifications on
        if (pushNotificationsEnabled.value == false && !jobAgentEnabled) {
            pushNotificationsEnabled.value = true
        } else {
            // Either toggle being null posts an error instead of submitting.
            if (null != emailChecked && null != frequencyChecked) {
                val frequency = frequency.value ?: getDefaultAlertFrequencyUseCase.execute()
                val email = email.value ?: ""
                val searchCriteria = searchCriteria.value ?: DEFAULT_SEARCH_CRITERIA
                createNewAlertUseCase.subscribe(
                    CreateNewAlertUseCase.Params(
                        pushNotifications = frequencyChecked,
                        email = emailChecked,
                        jobAgentSource = jobAgentSource,
                        alertFrequency = frequency,
                        searchCriteria = searchCriteria,
                        emailAddress = email
                    ), {
                        // Sent once, so an observer that attaches later does not see it again.
                        alertEvents.postValue(AlertEvent.AlertCreated)
                    }, { error ->
                        Logger.e(error)
                        _errorSignalLive.postValue(true)
                    })
            } else {
                _errorSignalLive.postValue(true)
            }
        }
    }

    fun trackSourceSelected() {
        // Needs initialize to have set jobAgentSource.
        trackingRepository.trackSource(jobAgentSource.trackingValue)
    }

    fun trackDismiss() = trackingRepository.trackDismiss()

    sealed class AlertEvent {
        object AlertCreated : AlertEvent()
    }
}
