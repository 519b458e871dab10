/*
 * Decides whether search criteria carry enough text and returns a sealed Valid or Invalid result.
 * The keyword comes from what.value. The location prefers the joined search labels and falls back
 * to where when that label is blank. Criteria pass if either part contains a letter or digit.
 */
package com.stepstone.feature.alerts.domain.interactor

import com.stepstone.base.domain.model.SearchCriteriaModel
import javax.inject.Inject
import javax.inject.Singleton
import app.model.joinSearchLabelsOrDefault
import app.jobalert3.containsLetterOrDigit
import app.util2.StringUtils

@Singleton
class CriteriaValidationInteractor @Inject constructor() {

    private fun extractKeyword(criteria: SearchCriteriaModel) = criteria.what.value

    private fun extractLocation(criteria: SearchCriteriaModel): String {
        val label = StringUtils.nullIfBlank(criteria.joinSearchLabelsOrDefault())
        return label ?: criteria.where
    }

    /**
     * Returns true when at least one part has a letter or digit. For example, keyword "  " with
     * location "Bonn" gives true, so the criteria are Valid.
     */
    private fun isEmptyCriteria(keyword: String?, location: String): Boolean =
        keyword.containsLetterOrDigit() || location.containsLetterOrDigit()

    fun validate(criteria: SearchCriteriaModel?): ValidationResult {
        if (criteria == null) return ValidationResult.Invalid
        return if (isEmptyCriteria(extractKeyword(criteria), extractLocation(criteria))) {
            ValidationResult.Valid
        } else {
            ValidationResult.Invalid
        }
    }

    sealed class ValidationResult {
        object Valid : ValidationResult()
        object Invalid : ValidationResult()
    }
}
