/*
 * Holds one country's enabled flag, URL and language list, all of them nullable.
 */
package com.stepstone.jobapplication.reportadcontent.model

import androidx.annotation.Keep

@Keep
data class ReportContentCountryConfig(
    val country: String?,
    val enabled: Boolean?,
    val url: String?,
    val lang: List<String>?
)
