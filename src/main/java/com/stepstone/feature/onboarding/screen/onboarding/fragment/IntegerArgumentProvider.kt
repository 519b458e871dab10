/*
 * Returns the fragment's Int argument under key, or defaultValue if that argument is absent or not
 * an Int.
 */
package com.stepstone.feature.onboarding.screen.onboarding.fragment

import androidx.fragment.app.Fragment

class IntegerArgumentProvider(
        private val fragment: Fragment,
        private val key: String,
        private val defaultValue: Any?) : () -> Any {

    /**
     * If the default is null as well, this throws with the key as its message.
     */
    override fun invoke(): Any = fragment.arguments?.get(key) as? Int ?: defaultValue
            ?: throw IllegalArgumentException(key)
}
