/*
 * Checks a name field. When q_2.p0 returns true for the input, the result is Invalid with the
 * generic required-field string resource; otherwise it is Valid.
 */
package com.stepstone.base.presentation.validation

import gj.ValidationResult
import gj.Validator
import pn.StringResourceIds
import toothpick.InjectConstructor
import w00.q_2

@InjectConstructor
class NameValidator : Validator {

    override fun validate(input: String): ValidationResult {
        return if (q_2.p0(input)) {
            ValidationResult.Invalid(StringResourceIds.generic_required_field)
        } else {
            ValidationResult.Valid
        }
    }
}
