/*
 * Callbacks a suggestion row fires for a row tap or a paste-icon tap.
 */
package app.autosuggest.ui

import autocomplete2.SCAutoCompleteViewModel as AutoCompleteViewModel

interface AutoSuggestListItemListener {

    fun onItemClick(autoCompleteViewModel: AutoCompleteViewModel)

    fun onPasteClick(value: String)
}
