/*
 * Turns HTTP-style date header text into a Joda DateTime with one fixed pattern; Locale.US keeps
 * day and month names in English.
 */
package http

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.util.Locale

object HttpDateParser {

    @JvmStatic
    fun parseHttpDate(dateTime: String): DateTime =
        DateTime.parse(
            dateTime,
            DateTimeFormat
                .forPattern("EEE, dd MMM yyyy HH:mm:ss z")
                .withLocale(Locale.US)
        )
}
