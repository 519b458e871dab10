/*
 * Hands out the facade and SSA API keys, each read from BuildConfigAccessor by its enum constant.
 */
package com.stepstone.base.data.repository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApisConfigRepository @Inject constructor(
    private val buildConfig: BuildConfigAccessor
) {

    fun getFacadeApiKey() = buildConfig.getApiKey(BuildConfigAccessor.ApiKey.FACADE_API_KEY)

    fun getSsaApiKey() = buildConfig.getApiKey(BuildConfigAccessor.ApiKey.SSA_API_KEY)

}
