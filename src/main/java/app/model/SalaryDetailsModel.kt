/*
 * Describes a salary range from min to max in one currency and period, marked as exact or
 * predicted, and is serializable.
 */
package app.model

import java.io.Serializable

data class SalaryDetailsModel(
    val min: Double,
    val max: Double,
    val currency: String,
    val period: SalaryPeriod,
    val type: SalaryEstimateType
) : Serializable {
    override fun toString(): String {
        return "SalaryDetailsModel(min=$min, max=$max, currency=$currency, period=$period, type=$type)"
    }
}
