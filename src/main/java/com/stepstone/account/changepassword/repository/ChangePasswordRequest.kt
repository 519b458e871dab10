/*
 * Request body holding the three password fields for the change call.
 */
package com.stepstone.account.changepassword.repository

import androidx.annotation.Keep

@Keep
internal data class ChangePasswordRequest(
  val oldPassword: String,
  val newPassword: String,
  val passwordConfirmation: String
)
