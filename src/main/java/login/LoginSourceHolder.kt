package login

import e1.h
import e1.k3_2

/**
 * File-level value, so every caller of getLoginSourceState gets this same instance.
 */
private val loginSourceState: k3_2<LoginSource> = h { defaultLoginSource() }

private fun defaultLoginSource() = LoginSource.UNDEFINED

fun getLoginSourceState() = loginSourceState
