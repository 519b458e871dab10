/*
 * Turns a possibly null apply source into an alert source, using an empty name when the source or
 * its name is null.
 */
package app.model

import app.tracking5.ApplySource
import com.stepstone.base.domain.model.AlertSource

fun ApplySource?.toAlertSource(): AlertSource = AlertSource(this?.sourceName ?: "")
