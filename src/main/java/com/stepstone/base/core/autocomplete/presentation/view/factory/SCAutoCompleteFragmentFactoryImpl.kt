/*
 * Adapts the shared fragment factory to SCAutoCompleteFragment: each call packs the caller's
 * settings into AutoCompleteArgs, mapping queryHint to autoSuggestHint and the model to
 * autoSuggestItem, and hands them to newInstance.
 */
package com.stepstone.base.core.autocomplete.presentation.view.factory

import com.stepstone.base.common.fragment.AutoCompleteFragmentFactory
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteFragment
import com.stepstone.base.domain.model.SCAutoCompleteType
import contract.AutoCompleteArgs
import javax.inject.Inject
import app.model.AutoSuggestModel

class SCAutoCompleteFragmentFactoryImpl @Inject constructor() : AutoCompleteFragmentFactory {

    override fun createAutoCompleteFragment(
        componentType: SCAutoCompleteType,
        autoSuggestModel: AutoSuggestModel,
        queryHint: String,
        isCurrentLocationEnabled: Boolean,
        isPopularCitiesEnabled: Boolean,
        isFreeTextInputEnabled: Boolean
    ): SCFragment {
        // Named arguments keep the three adjacent Boolean flags from being swapped by position.
        val autoCompleteArgs = AutoCompleteArgs(
            componentType = componentType,
            autoSuggestHint = queryHint,
            autoSuggestItem = autoSuggestModel,
            isCurrentLocationEnabled = isCurrentLocationEnabled,
            isPopularCitiesEnabled = isPopularCitiesEnabled,
            isFreeTextInputEnabled = isFreeTextInputEnabled
        )
        return SCAutoCompleteFragment.newInstance(autoCompleteArgs)
    }
}
