package autocomplete

import app.model.AutoSuggestModel
import com.stepstone.base.domain.model.SCAutoCompleteType
import io.reactivex.Single
import java.util.ArrayList

/**
 * Autocomplete suggestions. Results come wrapped in a Single, and the list inside may be null.
 */
interface SuggestionService {
    fun getSuggestions(query: String, recentlyApplied: ArrayList<String>): Single<List<AutoSuggestModel>>
    fun getSuggestionsByType(query: String, autocompleteType: SCAutoCompleteType): Single<List<AutoSuggestModel>>
}
