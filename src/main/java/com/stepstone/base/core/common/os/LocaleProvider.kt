/*
 * Exposes the JVM default locale through an injectable singleton.
 */
package com.stepstone.base.core.common.os

import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocaleProvider @Inject constructor() {

    fun getDefaultLocale(): Locale = Locale.getDefault()
}
