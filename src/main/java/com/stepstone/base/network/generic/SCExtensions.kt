/*
 * Extension details of an error, holding an optional HTTP status and classification that Jackson
 * reads from JSON.
 */
package com.stepstone.base.network.generic

import com.fasterxml.jackson.annotation.JsonProperty

data class SCExtensions(
    @param:JsonProperty(value = "httpStatus", required = false)
    val httpStatus: Int?,
    @param:JsonProperty("classification")
    val classification: String? = null
)
