package com.stepstone.base.api

import androidx.annotation.Keep

/**
 * One choice of a screening question; the server may leave out either field.
 */
@Keep
data class ScreeningQuestionChoiceApi(
    val id: String?,
    val answer: String?
)
