package com.stepstone.base.core.ui.webview

import android.content.Context
import androidx.core.os.LocaleListCompat
import com.stepstone.base.core.common.os.OsVersion

/**
 * The locale list of this context's current configuration, wrapped for the compat API; null below
 * Android 7.0, where a configuration has a single locale and no LocaleList.
 */
fun Context.defaultLocales(): LocaleListCompat? =
    if (OsVersion.isNougatOrLater()) LocaleListCompat.wrap(resources.configuration.locales) else null
