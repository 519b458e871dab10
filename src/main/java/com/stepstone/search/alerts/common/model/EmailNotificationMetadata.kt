/*
 * Carries a job search's what, where and radius as strings, kept by @Keep.
 */
package com.stepstone.search.alerts.common.model

import androidx.annotation.Keep

@Keep
data class EmailNotificationMetadata(
	val jobWhat: String,
	val jobWhere: String,
	val radius: String,
)
