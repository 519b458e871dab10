/*
 * Reads the ArrayList argument stored under key from the fragment each time it is invoked.
 */
package com.stepstone.feature.onboarding.screen.onboarding.fragment

import androidx.fragment.app.Fragment

class ArrayListArgumentProvider(
        private val fragment: Fragment,
        private val key: String,
        private val defaultValue: Any?) : () -> Any {

    /**
     * Entries that are not lists fall back to defaultValue, and this throws if both are null.
     */
    override fun invoke(): Any = fragment.arguments?.get(key) as? ArrayList<*> ?: defaultValue
            ?: throw IllegalArgumentException(key)
}
