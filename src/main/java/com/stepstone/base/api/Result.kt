/*
 * Payload of a candidate id response, holding login state, both ids and audience.
 */
package com.stepstone.base.api

import androidx.annotation.Keep

@Keep
data class Result(
    val loggedInState: Int,
    val candidateId: String,
    val legacyCandidateId: String,
    val audience: Int
)
