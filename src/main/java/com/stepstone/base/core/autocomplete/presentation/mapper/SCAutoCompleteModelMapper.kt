/*
 * Converts autocomplete suggestions in both directions between the domain model and the view-layer
 * item as one injected instance; toViewModel adds the view holder type the list needs, and
 * toAutoSuggestModel drops it again.
 */
package com.stepstone.base.core.autocomplete.presentation.mapper

import autocomplete2.SCAutoCompleteViewModel as AutoCompleteViewModel
import app.model.AutoSuggestModel
import suggestions.SuggestionViewType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCAutoCompleteModelMapper @Inject constructor() {

    fun toViewModel(autoSuggestModel: AutoSuggestModel, viewHolderType: SuggestionViewType): AutoCompleteViewModel =
        AutoCompleteViewModel(
            autoSuggestModel.description,
            autoSuggestModel.type,
            autoSuggestModel.value,
            viewHolderType,
            autoSuggestModel.id
        )

    /**
     * The description is turned into a String with toString(), and the view holder type is not
     * carried back.
     */
    fun toAutoSuggestModel(autoCompleteViewModel: AutoCompleteViewModel): AutoSuggestModel =
        AutoSuggestModel(
            autoCompleteViewModel.description.toString(),
            autoCompleteViewModel.type,
            autoCompleteViewModel.value,
            autoCompleteViewModel.id
        )
}
