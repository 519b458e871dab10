/*
 * Provides the environment metadata for SSA event reporting: the base URL comes from a string
 * resource and the API key from the tracking parameters provider. Both getters reread their source
 * on each access.
 */
package com.stepstone.base.core.tracking.metadata

import android.app.Application

import trackingconfig.R
import app.common.check.TrackingParamsProvider
import app.events2.EnvMetadata

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCSSAEnvMetadata @Inject constructor(
  private val application: Application,
  private val trackingParamsProvider: TrackingParamsProvider
) : EnvMetadata {

  override val envName: String
    get() = application.getString(R.string.sc_settings_ssa_base_url)

  override val apiKey: String
    get() = trackingParamsProvider.getSsaApiKey()
}
