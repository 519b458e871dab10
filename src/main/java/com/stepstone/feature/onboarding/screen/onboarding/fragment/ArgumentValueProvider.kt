/*
 * Returns the fragment argument stored under key when it is an ArgumentValue, and otherwise
 * returns defaultValue.
 */
package com.stepstone.feature.onboarding.screen.onboarding.fragment

import androidx.fragment.app.Fragment
import com.stepstone.base.autosuggest.model.ArgumentValue

class ArgumentValueProvider(private val fragment: Fragment,
                            private val key: String,
                            private val defaultValue: Any?) : () -> Any {

    /**
     * If the entry is missing or of another type and the default is null, this throws an exception
     * naming the key.
     */
    override fun invoke(): Any = fragment.arguments?.get(key) as? ArgumentValue ?: defaultValue
            ?: throw IllegalArgumentException(key)
}
