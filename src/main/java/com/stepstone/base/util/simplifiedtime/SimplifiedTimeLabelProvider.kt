/*
 * Turns a SimplifiedTime into a localized label by choosing the plural string resource for its
 * unit. The quantity selects the plural form and is also substituted into the text.
 */
package com.stepstone.base.util.simplifiedtime

import android.app.Application
import app.labels.DateLabelStrings
import app.time.SimplifiedTime
import app.time.SimplifiedTimeUnit
import javax.inject.Inject

/**
 * Class creating labels for simplified time values
 */
class SimplifiedTimeLabelProvider @Inject constructor(
    private val context: Application
) {

    fun formatLabel(
        simplifiedTime: SimplifiedTime
    ): String {
        // The when covers every SimplifiedTimeUnit, so adding a unit requires a branch here before
        // the code compiles.
        return when (simplifiedTime.timeUnit) {
            SimplifiedTimeUnit.MINUTES -> {
                // The quantity is passed twice: first to pick the plural form (e.g. one versus
                // other for 1 and 5), then as the format argument that appears in the text.
                context.resources.getQuantityString(
                    DateLabelStrings.dateLabel_minutes,
                    simplifiedTime.quantity,
                    simplifiedTime.quantity
                )
            }
            SimplifiedTimeUnit.HOURS -> {
                context.resources.getQuantityString(
                    DateLabelStrings.dateLabel_hours,
                    simplifiedTime.quantity,
                    simplifiedTime.quantity
                )
            }
            SimplifiedTimeUnit.DAYS -> {
                context.resources.getQuantityString(
                    DateLabelStrings.dateLabel_days,
                    simplifiedTime.quantity,
                    simplifiedTime.quantity
                )
            }
            SimplifiedTimeUnit.WEEKS -> {
                context.resources.getQuantityString(
                    DateLabelStrings.dateLabel_weeks,
                    simplifiedTime.quantity,
                    simplifiedTime.quantity
                )
            }
            SimplifiedTimeUnit.MONTHS -> {
                context.resources.getQuantityString(
                    DateLabelStrings.dateLabel_months,
                    simplifiedTime.quantity,
                    simplifiedTime.quantity
                )
            }
            SimplifiedTimeUnit.YEARS -> {
                context.resources.getQuantityString(
                    DateLabelStrings.dateLabel_years,
                    simplifiedTime.quantity,
                    simplifiedTime.quantity
                )
            }

            // The converter's error result, produced for negative durations, yields an empty label
            // instead of text.
            SimplifiedTimeUnit.ERROR -> {
                ""
            }
        }
    }
}
