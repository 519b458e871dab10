/*
 * Enumerates whether a salary is exact or predicted, keeping each name string.
 */
package alerts

enum class SalaryType(private val type: String) {
    EXACT("EXACT"), PREDICTED("PREDICTED");
}
