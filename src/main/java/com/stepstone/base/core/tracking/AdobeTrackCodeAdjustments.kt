/*
 * Adds a tracking code to an Adobe tracking data map, based on the entry source that the map
 * already holds. Two fixed sets of source values each lead to one code. Any other source resolves
 * to null, and that null is what gets passed to putIfNotBlank.
 */
package com.stepstone.base.core.tracking

import maputils.putIfNotBlank

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdobeTrackCodeAdjustments @Inject constructor() {

  private val jobAlertSources =
    setOf(
      "mobile_notifications_single_job",
      "mobile_notifications_multiple_jobs",
      "bundled_notifications_job_alerts"
    )
  private val tipsSources =
    setOf(
      "saved_offer_recently_notifications",
      "mobile_notifications_retention-recentsearch",
      "mobile_notifications_cv-upload",
      "mobile_notifications_inactive-1week",
      "mobile_notifications_inactive-24h-onboarding",
      "mobile_notifications_create-ja"
    )

  /**
   * Example: an app.entrysource of mobile_notifications_create-ja yields mobilepush_tips_clc,
   * while a missing key yields null.
   */
  private fun resolveTrackCode(trackData: MutableMap<String, String>): String? =
    when (trackData["app.entrysource"]) {
      in jobAlertSources -> "mobilepush_jobmatch_zenbevex"
      in tipsSources -> "mobilepush_tips_clc"
      else -> null
    }

  fun addTrackCode(trackData: MutableMap<String, String>) {
    trackData.putIfNotBlank("tracking.code", resolveTrackCode(trackData))
  }
}
