/*
 * Maps each ApiKey constant to a fixed string; the when is used as an expression, so a new
 * constant fails to compile until it is mapped here.
 */
package com.stepstone.base.data.repository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BuildConfigAccessor @Inject constructor() {

    fun getApiKey(property: ApiKey): String {
        return when (property) {
            ApiKey.FACADE_API_KEY -> "YOUR_FACADE_API_KEY"
            ApiKey.SSA_API_KEY -> "YOUR_SSA_API_KEY"
        }
    }

    enum class ApiKey {
        FACADE_API_KEY,
        SSA_API_KEY
    }

}
