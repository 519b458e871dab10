package com.stepstone.base.common.event

/**
 * Posted on the event bus when a push changed the alerts' new-offer counts; newOffersCount is the
 * sum over all alerts.
 */
data class AlertNewOffersCountEvent(val newOffersCount: Int)
