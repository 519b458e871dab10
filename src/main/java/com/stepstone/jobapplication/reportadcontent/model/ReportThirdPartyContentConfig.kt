/*
 * Wraps a nullable, reassignable list of per-country report configurations.
 */
package com.stepstone.jobapplication.reportadcontent.model

import androidx.annotation.Keep

@Keep
data class ReportThirdPartyContentConfig(var config: List<ReportContentCountryConfig>?)
