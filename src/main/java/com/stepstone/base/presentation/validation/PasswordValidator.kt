/*
 * Checks a password field with the same q_2.p0 test as the name check. A true result gives Invalid
 * with the generic required-field resource; otherwise it is Valid.
 */
package com.stepstone.base.presentation.validation

import gj.ValidationResult
import gj.Validator
import pn.StringResourceIds
import toothpick.InjectConstructor
import w00.q_2

@InjectConstructor
class PasswordValidator : Validator {

    override fun validate(input: String): ValidationResult {
        return if (q_2.p0(input)) {
            ValidationResult.Invalid(StringResourceIds.generic_required_field)
        } else {
            ValidationResult.Valid
        }
    }
}
