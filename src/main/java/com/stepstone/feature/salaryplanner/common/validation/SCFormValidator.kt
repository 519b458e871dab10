/*
 * Collects the errors of a list of Validatable fields and publishes them to validationResult.
 * setValidatables must be called first, because the list is lateinit. validateAll validates each
 * field again and then republishes, while isValid only reads the current states.
 */
package com.stepstone.feature.salaryplanner.common.validation

import androidx.lifecycle.r_2
import com.stepstone.base.core.common.extension.update
import form.Validatable
import form.ValidationState
import toothpick.InjectConstructor

@InjectConstructor
open class SCFormValidator {

    private lateinit var validatables: List<Validatable>
    private val validationResult = r_2<Any>()

    private fun publishErrors(validatables: List<Validatable>) {
        // Errors are flattened in list order; an empty list of validatables publishes an empty
        // error list.
        val errors = ArrayList<Any>()
        validatables.forEach {
            errors.addAll(it.errors())
        }
        validationResult.update(errors)
    }

    fun validateAll() {
        validatables.forEach {
            it.validate()
        }
        publishErrors(validatables)
    }

    fun isValid(): Boolean {
        // A field counts as passing if its state is Valid or Ignored, and an empty list is valid.
        // No validation runs here, so the states come from the last validate call.
        return validatables.firstOrNull {
            it.state() !is ValidationState.Valid && it.state() !is ValidationState.Ignored
        } == null
    }

    /**
     * Errors are published here when the list is set, and again by validateAll after validation.
     */
    fun setValidatables(validatables: List<Validatable>) {
        this.validatables = validatables
        publishErrors(validatables)
    }
}
