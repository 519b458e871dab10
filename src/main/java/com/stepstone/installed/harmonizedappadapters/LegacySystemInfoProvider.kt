/*
 * Exposes the country and language codes from the locale utility. Both are read on each call
 * rather than cached.
 */
package com.stepstone.installed.harmonizedappadapters

import com.stepstone.base.util.SCLocaleUtil
import systeminfo.SystemInfoProvider
import javax.inject.Inject

internal class LegacySystemInfoProvider @Inject constructor(
    private val localeUtil: SCLocaleUtil
) : SystemInfoProvider {
    override fun getCountryCode(): String = localeUtil.getCountryCode()

    override val language: String
        get() = localeUtil.getLanguageCode()
}
