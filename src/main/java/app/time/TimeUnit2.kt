package app.time

enum class TimeUnit2 {
    /**
     * ERROR is an ordinary member, so an exhaustive when over TimeUnit2 has to handle it.
     */
    MINUTES, HOURS, DAYS, WEEKS, MONTHS, YEARS, ERROR;
}
