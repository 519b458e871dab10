/*
 * One autocomplete row; built with no arguments, it is an empty server suggestion.
 */
package autocomplete2

import suggestions.SuggestionViewType

data class SCAutoCompleteViewModel(
    var description: CharSequence = "",
    val type: String? = null,
    val value: String? = null,
    val viewHolderType: SuggestionViewType = SuggestionViewType.SERVER_SUGGESTIONS,
    val id: String = ""
)
