/*
 * Each call re-reads the Int argument stored under key and falls back to defaultValue.
 */
package com.stepstone.feature.onboarding.screen.onboarding.fragment

import androidx.fragment.app.Fragment

class IntArgumentProvider(private val fragment: Fragment,
                          private val key: String,
                          private val defaultValue: Any?) : () -> Any {

    /**
     * Throws IllegalArgumentException(key) when neither the argument nor the default gives a
     * value.
     */
    override fun invoke(): Any = fragment.arguments?.get(key) as? Int ?: defaultValue
            ?: throw IllegalArgumentException(key)
}
