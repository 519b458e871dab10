/*
 * Produces the "already applied" label for a listing. The timestamp's date, in the default
 * locale's short date style, goes into one of two string resources, and the capitalized flag picks
 * which one.
 */
package com.stepstone.base.util

import android.app.Application
import androidx.annotation.StringRes
import app.labels.StringResources
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DateFormatter @Inject constructor(private val application: Application) {

    fun getAppliedDateLabel(
        timestamp: Long,
        capitalized: Boolean,
    ): String{
        return if (capitalized) {
            formatDate(timestamp, StringResources.listing_header_already_applied_capitalized)
        } else {
            formatDate(timestamp, StringResources.listing_header_already_applied)
        }
    }

    private fun formatDate(
        timestamp: Long,
        @StringRes resourceId: Int,
    ): String {
        val date = Date(timestamp)
        // The timestamp is read as epoch milliseconds and formatted with the default time zone and
        // locale.
        val dateFormatted = DateFormat.getDateInstance(DateFormat.SHORT).format(date)
        return application.getString(resourceId, dateFormatted)
    }
}
