/*
 * Builds the user-agent string for HTTP requests from the host app name and the supported language
 * code.
 */
package com.stepstone.base.util.volley

import android.content.res.Resources
import com.stepstone.base.util.SCLocaleUtil
import app.resources2.StringResourceIds
import java.util.Locale
import javax.inject.Inject

class SCHttpRequestUserAgentProvider @Inject constructor(
        private val localeUtil: SCLocaleUtil,
        private val resources: Resources) {

    fun getUserAgent(): String {
        val appName = resources.getString(StringResourceIds.settings_host_app_name)
        // The whole string is lowercased with the default locale. For example, app name "Foo" and
        // code "en" give "android_foo/294.0.0/en".
        return "ANDROID_$appName/294.0.0/${localeUtil.getSupportedLanguageCode()}".lowercase(Locale.getDefault())
    }
}
