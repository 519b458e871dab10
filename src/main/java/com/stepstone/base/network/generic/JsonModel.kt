/*
 * Base for models that serialise themselves to JSON bytes. Every subclass shares one ObjectMapper,
 * which is created lazily on first use and set not to fail on unknown properties.
 */
package com.stepstone.base.network.generic

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper

abstract class JsonModel {

    @Throws(JsonProcessingException::class)
    open fun toJsonBytes(): ByteArray = obtainMapper().writeValueAsBytes(this)

    companion object {
        private val lazyMapper = lazy {
            ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        }

        private fun obtainMapper(): ObjectMapper = lazyMapper.value
    }

}
