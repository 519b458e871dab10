/*
 * Data model for a candidate id response: a result, success flag and optional errors.
 */
package com.stepstone.base.api

import androidx.annotation.Keep

@Keep
data class CandidateIdResponse(
    val result: Result,
    val succeeded: Boolean,
    val errors: List<String>?
)
