package contract

import app.model.AutoSuggestModel
import com.stepstone.base.domain.model.SCAutoCompleteType

/** Arguments of one autocomplete fragment (SCAutoCompleteFragment.newInstance reads them into its bundle). */
data class AutoCompleteArgs(
    val componentType: SCAutoCompleteType,
    val autoSuggestHint: String,
    val autoSuggestItem: AutoSuggestModel,
    val isCurrentLocationEnabled: Boolean,
    val isPopularCitiesEnabled: Boolean,
    val isFreeTextInputEnabled: Boolean,
    val navigationButtonVisibility: Boolean = false,
    val sendTrackState: Boolean = false
)
