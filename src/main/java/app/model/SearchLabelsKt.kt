/*
 * Joins a search's location criteria into one string, by default each criterion's name separated
 * by commas; an empty criteria list gives an empty string.
 */
package app.model

import com.stepstone.base.db.model.AlertCriteria
import com.stepstone.base.domain.model.SearchCriteriaModel

fun SearchCriteriaModel.joinSearchLabelsOrDefault(
    defaultSeparator: String = ",",
    defaultTransform: (AlertCriteria) -> CharSequence = { it.criterion.name }
): String =
    locationCriteria.joinToString(separator = defaultSeparator, transform = defaultTransform)
