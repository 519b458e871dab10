/*
 * A WebView that undoes locale changes made while it is being constructed. The context's locales
 * are captured in a default argument, which is evaluated before the WebView superclass constructor
 * runs. After construction, on Nougat or later, they are compared with the current locales of both
 * the direct context and the application context. If either differs, the change is logged and the
 * captured locales are written back into both configurations.
 */
package com.stepstone.base.core.ui.webview

import android.annotation.SuppressLint
import android.content.Context
import android.os.LocaleList
import android.util.AttributeSet
import android.webkit.WebView
import androidx.core.os.LocaleListCompat
import com.stepstone.base.core.common.os.OsVersion as OsChecks
import logging.Logger

open class SCWebViewWithLocaleFix @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    originalLocalesInDirectContextCompat: LocaleListCompat? = context.defaultLocales(),
) : WebView(context, attributeSet) {

    init {
        applyLocaleFix(originalLocalesInDirectContextCompat, context)
    }

    @SuppressLint("NewApi")
    private fun applyLocaleFix(localeCompat: LocaleListCompat?, directContext: Context) {
        // A null locale list skips the fix, as do devices older than Nougat, where LocaleList does
        // not exist.
        if (OsChecks.isNougatOrLater() && localeCompat != null) {
            // unwrap returns the platform LocaleList held inside the compat wrapper.
            val originalLocalesInDirectContext = localeCompat.unwrap() as LocaleList
            val currentLocalesInDirectContext = directContext.resources.configuration.locales
            val currentLocalesInApplicationContext = directContext.applicationContext.resources.configuration.locales
            if (localesChanged(originalLocalesInDirectContext, currentLocalesInDirectContext, currentLocalesInApplicationContext)) {
                Logger.log("WebView changed original locale... Original locales: $originalLocalesInDirectContext, current locales: $currentLocalesInDirectContext, current application locales: $currentLocalesInApplicationContext")
                restoreLocales(directContext, originalLocalesInDirectContext)
                restoreLocales(directContext.applicationContext, originalLocalesInDirectContext)
            }
        }
    }

    /**
     * Lists are compared by their string form, and a difference in either context counts as a
     * change. For example, an original [de_DE] against a current [en_US] in the application
     * context alone returns true.
     */
    private fun localesChanged(originalLocalesInDirectContext: LocaleList, currentLocalesInDirectContext: LocaleList, currentLocalesInApplicationContext: LocaleList): Boolean = currentLocalesInDirectContext.toString() != originalLocalesInDirectContext.toString()
        || currentLocalesInApplicationContext.toString() != originalLocalesInDirectContext.toString()

    private fun restoreLocales(context: Context, originalLocales: LocaleList) {
        val resources = context.resources
        val configuration = context.resources.configuration
        configuration.setLocales(originalLocales)
        // updateConfiguration is deprecated, but it applies the edited configuration to these
        // existing Resources in place.
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }
}
