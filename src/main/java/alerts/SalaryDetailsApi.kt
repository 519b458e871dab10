/*
 * Serializable salary record read from JSON, with optional min and max amounts, currency, pay
 * period and an exact-or-predicted type, all nullable.
 */
package alerts

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class SalaryDetailsApi(
        @param:JsonProperty("min") val min: Double? = null,
        @param:JsonProperty("max") val max: Double? = null,
        @param:JsonProperty("currency") val currency: String? = null,
        @param:JsonProperty("period") val period: SalaryPeriodApi? = null,
        @param:JsonProperty("type") val type: SalaryType? = null
) : Serializable
