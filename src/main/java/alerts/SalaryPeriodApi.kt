package alerts

/**
 * Salary period as the API sends it ("HOURLY" … "YEARLY").
 */
enum class SalaryPeriodApi {
    HOURLY,
    DAILY,
    WEEKLY,
    MONTHLY,
    YEARLY
}
