/*
 * Marks whether salary figures are exact or predicted.
 */
package app.model

enum class SalaryEstimateType {
    EXACT,
    PREDICTED
}
