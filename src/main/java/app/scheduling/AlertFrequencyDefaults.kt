/*
 * Holds the default AlertFrequency, ONCE_A_DAY, as one shared value.
 */
package app.scheduling

import com.stepstone.base.db.model.AlertFrequency

object AlertFrequencyDefaults {
    val frequency: AlertFrequency = AlertFrequency.ONCE_A_DAY
}
