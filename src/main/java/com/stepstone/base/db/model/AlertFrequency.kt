/*
 * Lists how often an alert can fire: instantly, twice daily or daily.
 */
package com.stepstone.base.db.model

enum class AlertFrequency {
    INSTANTLY,
    TWICE_A_DAY,
    ONCE_A_DAY
}
