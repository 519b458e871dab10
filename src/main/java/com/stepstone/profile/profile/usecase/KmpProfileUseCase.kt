/*
 * Builds the profile page's web configuration by reading the profile page URL from the web view
 * config, appending tracking parameters to it, and wrapping the result in a ProfileWebConfig.
 */
package com.stepstone.profile.profile.usecase

import android.net.Uri

import com.stepstone.base.core.tracking.web.AdobeCatalystWebTrackingProvider

import javax.inject.Inject

import webconfig.ProfileWebConfig

import webview.KmpProfileWebViewUseCase

class KmpProfileUseCase @Inject constructor(
    private val webTrackingProvider: AdobeCatalystWebTrackingProvider,
    private val kmpProfileWebViewUseCase: KmpProfileWebViewUseCase
) {
    suspend fun getProfileWebConfig(): ProfileWebConfig {
        // Uri.parse does not validate the string, so a malformed URL still produces a Uri.
        val uri = Uri.parse(kmpProfileWebViewUseCase.getWebViewConfig().getProfilePage().getUrl())
        val trackingUri = webTrackingProvider.appendTrackingParameters(uri)
        return ProfileWebConfig(trackingUri)
    }
}
