package com.stepstone.capability.network.api.cookie

import com.stepstone.capability.network.internal.cookie.PersistedNonAuthCookieStore
import javax.inject.Inject

/**
 * Common interface accessible outside for network capability, should be used for accessing non-auth cookies
 */
class NonAuthCookieStorage @Inject constructor(val store: PersistedNonAuthCookieStore)
