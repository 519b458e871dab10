/*
 * Maps the three listed AlertFrequency values to their constant names; null or any other value
 * gives null.
 */
package app.savedjobs

import com.stepstone.base.db.model.AlertFrequency

fun frequencyName(frequency: AlertFrequency?): String? {
    return if (frequency == AlertFrequency.INSTANTLY) {
        "INSTANTLY"
    } else if (frequency == AlertFrequency.ONCE_A_DAY) {
        "ONCE_A_DAY"
    } else if (frequency == AlertFrequency.TWICE_A_DAY) {
        "TWICE_A_DAY"
    } else {
        null
    }
}
