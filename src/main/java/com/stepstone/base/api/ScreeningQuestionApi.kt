package com.stepstone.base.api

import androidx.annotation.Keep

/**
 * One screening question of a listing as the server sends it. type is the server's name of the
 * question kind ("RADIO", "CHECKBOX", "TEXT", "NUMBER", "RADIOTOGGLE"); options is null for
 * questions without choices.
 */
@Keep
data class ScreeningQuestionApi(
    val id: String,
    val key: String,
    val sequenceNumber: Int,
    val text: String,
    val type: String,
    val validation: ScreeningQuestionValidationApi,
    val options: List<ScreeningQuestionChoiceApi>?
)

/**
 * maxLength is null when the answer's length is not limited.
 */
@Keep
data class ScreeningQuestionValidationApi(
    val isRequired: Boolean,
    val maxLength: Int?
)
