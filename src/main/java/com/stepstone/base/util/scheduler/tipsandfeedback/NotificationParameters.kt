package com.stepstone.base.util.scheduler.tipsandfeedback

import com.stepstone.base.domain.model.SearchCriteriaModel

/**
 * Model that has info about additional params - counters related to [TipsAndFeedbackNotificationType] for
 * [TipsAndFeedbackNotificationUtil]
 */
sealed class NotificationParameters {

    /**
     * Each subclass must match its notification type, because the util casts without checking and
     * fails on a mismatch.
     */
    data class InactivityParameters(
        val offersCount: Int
    ) : NotificationParameters()

    data class JobAgentCreationParameters(
        val offersCount: Int,
        val searchCriteriaModel: SearchCriteriaModel
    ) : NotificationParameters()

    data class OnboardingNotCompletedParameters(
        val offersCount: Int
    ) : NotificationParameters()
}
