/*
 * Immutable state for the job ad screen; its defaults describe the screen before any job ad is
 * loaded, with URL patterns taken from JobAdViewModel.patterns.
 */
package com.stepstone.search.jobad.jobad.presentation

import app.webview6.WebViewConfig

data class JobAdUiState(
    val screenName: String = "",
    val webViewConfig: WebViewConfig? = null,
    val supportedExternalUrls: List<Regex> = JobAdViewModel.patterns,
    val isLoggedIn: Boolean = false,
    val currentJobId: String? = null,
    val trackLoadingTime: Boolean = true,
    val performance: String? = null,
    val jobAdAction: JobAdAction? = null,
)
