/*
 * Creates a new Jackson ObjectMapper on each get call. It is set to ignore JSON properties that
 * have no matching field instead of failing on them.
 */
package com.stepstone.base.util.dependencies.provider

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton class SCObjectMapperProvider @Inject constructor() : Provider<ObjectMapper> {

    override fun get(): ObjectMapper {
        return ObjectMapper().apply {
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        }
    }

}
