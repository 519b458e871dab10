/*
 * Builds a separate WebViewSettings for each alert from its raw push attributes, sharing the one
 * injected title provider. Construction throws if alertID is missing.
 */
package com.stepstone.base.util.fcm

import app.injection.WebViewSettings
import javax.inject.Inject

class PushAlertAttributesProviderFactory @Inject constructor(
    private val titleProvider: PushNotificationTitleProvider
) {

    fun create(attrs: Map<String, String>): WebViewSettings {
        return PushAlertAttributesProviderImpl(
            alertAttrs = attrs,
            pushNotificationTitleProvider = titleProvider
        )
    }
}
