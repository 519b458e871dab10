package autocomplete

import app.model.AutoSuggestModel
import com.stepstone.base.domain.model.SCAutoCompleteType
import g00.v_2
import java.util.ArrayList

/**
 * Autocomplete suggestions. Results come wrapped in v_2, and the list inside may be null.
 */
interface SuggestionService {
    fun getSuggestions(query: String, recentlyApplied: ArrayList<String>): v_2<List<AutoSuggestModel>?>
    fun getSuggestionsByType(query: String, autocompleteType: SCAutoCompleteType): v_2<List<AutoSuggestModel>?>
}
