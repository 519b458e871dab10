/*
 * Opens the listing screen for a clicked suggestion, using the intent factory injected into the
 * owning fragment.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import suggestions.SuggestionClickListener

internal class ListingNavigator(private val fragment: SuggestionsRootFragment) : SuggestionClickListener {
    override fun onSuggestionClick(suggestion: String) {
        fragment.startActivity(fragment.listingScreenIntentFactory.create(suggestion))
    }
}
