/*
 * Checks email input with EmailUtils.isValidEmail. It returns Valid on success, or Invalid
 * carrying the generic email error string resource.
 */
package com.stepstone.base.presentation.validation

import bi.EmailUtils
import gj.ValidationResult
import gj.Validator
import pn.StringResourceIds
import toothpick.InjectConstructor

@InjectConstructor
class EmailValidator : Validator {

    override fun validate(input: String): ValidationResult {
        return if (EmailUtils.isValidEmail(input)) {
            ValidationResult.Valid
        } else {
            ValidationResult.Invalid(StringResourceIds.generic_email_validation_error)
        }
    }
}
