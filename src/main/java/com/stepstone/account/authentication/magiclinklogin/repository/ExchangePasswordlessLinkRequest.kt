/*
 * Request body wrapping the passwordless token passed to exchangePasswordlessLink.
 */
package com.stepstone.account.authentication.magiclinklogin.repository

import androidx.annotation.Keep

@Keep
data class ExchangePasswordlessLinkRequest(
    val passwordlessToken: String
)
