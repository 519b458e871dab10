/*
 * Supplies the SearchCriteria argument under key, read from the fragment's arguments on every
 * call.
 */
package com.stepstone.feature.onboarding.screen.onboarding.fragment

import androidx.fragment.app.Fragment
import com.stepstone.base.search.model.SearchCriteria

class ModelArgumentProvider(
        private val fragment: Fragment,
        private val key: String,
        private val defaultValue: Any?) : () -> Any {

    /**
     * Otherwise returns defaultValue, or throws IllegalArgumentException with the key when that
     * default is null.
     */
    override fun invoke(): Any = fragment.arguments?.get(key) as? SearchCriteria ?: defaultValue
            ?: throw IllegalArgumentException(key)
}
