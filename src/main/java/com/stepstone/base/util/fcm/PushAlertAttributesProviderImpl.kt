/*
 * Maps a push alert's string attributes onto WebViewSettings fields, reading each one by a fixed
 * key.
 */
package com.stepstone.base.util.fcm

import app.injection.WebViewSettings
import javax.inject.Inject

class PushAlertAttributesProviderImpl @Inject constructor(
    alertAttrs: Map<String, String>,
    pushNotificationTitleProvider: PushNotificationTitleProvider
) : WebViewSettings {

    /**
     * Construction fails with IllegalArgumentException when alertID is absent, so every instance
     * has a non-null key.
     */
    override val key: String = alertAttrs["alertID"] ?: throw IllegalArgumentException("Alert id can't be null")
    /**
     * Titles are localized lazily, on first read, so their parsing, resource lookups and
     * unknown-key reports happen only if the value is used.
     */
    override val label by lazy { pushNotificationTitleProvider.localizeAlertTitle(alertAttrs["alertTitle"]) }
    /**
     * A missing or non-numeric offersCount yields null instead of an exception, for example "12"
     * gives 12 and "many" gives null.
     */
    override val state: Int? = alertAttrs["offersCount"]?.toIntOrNull()
    override val description: String? = alertAttrs["listingID"]
    override val source: String? = alertAttrs["campaignID"]
    override val altText: String? by lazy {
        pushNotificationTitleProvider.localizeTitle(alertAttrs["title-loc-key"], alertAttrs["title-loc-args"])
    }
}
