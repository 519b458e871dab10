package app.time

enum class SimplifiedTimeUnit {
    /**
     * ERROR is an ordinary member, so an exhaustive when over SimplifiedTimeUnit has to handle it.
     */
    MINUTES, HOURS, DAYS, WEEKS, MONTHS, YEARS, ERROR;
}
