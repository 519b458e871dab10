package com.stepstone.base.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The e-mail and name a registration form starts filled with, handed to the registration screen as an extra. */
@Parcelize
data class RegistrationData(
    val email: String,
    val firstName: String,
    val lastName: String
) : Parcelable
