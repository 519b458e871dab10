/*
 * Declares a single builder; the caller supplies the field type, the current suggestion model, the
 * request code and whether the search is saved.
 */
package intentfactory

import android.content.Context
import android.content.Intent
import app.model.AutoSuggestModel
import com.stepstone.base.domain.model.SCAutoCompleteType

/** Opens the what/where autocomplete screen for a search field. */
interface AutoCompleteIntentFactory {
    fun createAutoCompleteIntent(
        context: Context,
        componentType: SCAutoCompleteType,
        autoSuggestModel: AutoSuggestModel,
        requestCodeAutoComplete: Int,
        searchIsSaved: Boolean
    ): Intent
}
