/*
 * Builds active alert models from search criteria, email settings and push settings. Every public
 * entry point ends in buildAlertModel. It keeps only the search criteria from the given model,
 * marks the alert active, and fills language, frequency and email from injected providers when the
 * caller gives none. Frequency is set only when push is on, and email only when email is enabled.
 */
package com.stepstone.base.presentation.alerts

import app.model.FirstVisitJobAlertModel
import app.model.toAlertSource
import app.repository.UserRepository
import app.settings.email.EmailSetting
import app.tracking5.ApplySource
import com.stepstone.base.db.model.AlertFrequency
import com.stepstone.base.domain.interactor.alerts.GetDefaultAlertFrequencyUseCase
import com.stepstone.base.domain.model.AlertSource
import com.stepstone.base.domain.model.SCAlertModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AlertModelFactory @Inject constructor(
    private val getDefaultAlertFrequencyUseCase: GetDefaultAlertFrequencyUseCase,
    private val languageProvider: LanguageProvider,
    private val userRepository: UserRepository
) {

    /**
     * Only searchCriteriaModel is copied from baseAlertModelWithCriteria, and all its other fields
     * are replaced. A null languageCode falls back to the language derived from the stored
     * country.
     */
    fun buildAlertModel(
        baseAlertModelWithCriteria: SCAlertModel,
        emailSetting: EmailSetting,
        jobAgentSource: AlertSource,
        pushNotificationValue: Boolean,
        languageCode: String? = null,
        pushNotificationFrequency: AlertFrequency? = null
    ): SCAlertModel =
        SCAlertModel(
            searchCriteriaModel = baseAlertModelWithCriteria.searchCriteriaModel,
            frequency = resolveFrequency(pushNotificationValue, pushNotificationFrequency),
            isActive = true,
            languageCode = languageCode ?: languageProvider.getLanguageCode(),
            email = resolveEmail(emailSetting),
            source = jobAgentSource
        )

    /**
     * Converts the ApplySource with toAlertSource. No language is passed, so it always comes from
     * LanguageProvider.
     */
    fun createAlertModel(
        criteria: SCAlertModel,
        emailSetting: EmailSetting,
        jobAgentSource: ApplySource,
        pushNotificationValue: Boolean,
        pushNotificationFrequency: AlertFrequency?
    ): SCAlertModel = buildAlertModel(
        baseAlertModelWithCriteria = criteria,
        emailSetting = emailSetting,
        jobAgentSource = jobAgentSource.toAlertSource(),
        pushNotificationValue = pushNotificationValue,
        pushNotificationFrequency = pushNotificationFrequency
    )

    /**
     * Wraps the criteria in a fresh SCAlertModel. No push frequency is passed, so an enabled push
     * alert gets the default frequency.
     */
    fun createFromSearchModel(model: FirstVisitJobAlertModel): SCAlertModel = buildAlertModel(
        baseAlertModelWithCriteria = SCAlertModel(searchCriteriaModel = model.searchCriteriaModel),
        emailSetting = EmailSetting(isEnabled = model.emailAlertEnabled),
        jobAgentSource = model.jobAgentSource,
        pushNotificationValue = model.pushAlertEnabled
    )

    /**
     * Example: push on with a null frequency returns the use case's default. Push off returns null
     * even when a frequency is given.
     */
    private fun resolveFrequency(isPushAlertEnabled: Boolean, pushNotificationFrequency: AlertFrequency?): AlertFrequency? =
        if (isPushAlertEnabled) pushNotificationFrequency ?: getDefaultAlertFrequencyUseCase.getDefaultAlertFrequency()
        else null

    /**
     * When email is enabled but has no name, the registered user's email is used. That can still
     * be null if there is no registration state.
     */
    private fun resolveEmail(emailSetting: EmailSetting): String? =
        if (emailSetting.isEnabled) emailSetting.name ?: userRepository.getRegistrationState()?.email else null

}
