/*
 * Parses HTTP-style date strings into ZonedDateTime. It uses one English-locale formatter that
 * tries RFC 1123 and two dashed month layouts.
 */
package app.time2

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.util.Locale

object HttpDateFormat
 {
private val SHORT_MONTH_FORMAT: DateTimeFormatter
private val LONG_MONTH_FORMAT: DateTimeFormatter
private val PARSER: DateTimeFormatter

init {
    // An English locale is needed so that day and month names such as "Sun" and "Nov" match.
    val locale = Locale.ENGLISH
    // Handles abbreviated months, for example "Sun, 06-Nov-1994 08:49:37 GMT".
    SHORT_MONTH_FORMAT = DateTimeFormatter.ofPattern("EEE, dd-MMM-yyyy HH:mm:ss z", locale)
    // Handles full month names, for example "Sun, 06-November-1994 08:49:37 GMT".
    LONG_MONTH_FORMAT = DateTimeFormatter.ofPattern("EEE, dd-MMMM-yyyy HH:mm:ss z", locale)
    // Accepts RFC 1123 dates as well as the dashed short and long month forms
    PARSER = DateTimeFormatterBuilder().appendOptional(DateTimeFormatter.RFC_1123_DATE_TIME)
        .appendOptional(SHORT_MONTH_FORMAT)
        .appendOptional(LONG_MONTH_FORMAT)
        .toFormatter(locale)
}

// ZonedDateTime.parse throws DateTimeParseException when the optional sections fail to consume the
// whole string.
@JvmStatic
public final fun parseDate(dateTime: String): java.time.ZonedDateTime {
    return ZonedDateTime.parse(dateTime, this.PARSER)
}
}
