/*
 * Exposes a Compose composition local holding a LoginSource; reading it with no provider above
 * gives UNDEFINED.
 */
package login

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

private val loginSourceState: ProvidableCompositionLocal<LoginSource> = compositionLocalOf { defaultLoginSource() }

private fun defaultLoginSource() = LoginSource.UNDEFINED

fun getLoginSourceState() = loginSourceState
