/*
 * Turns a SavedOffer API item into an OfferModel. Missing strings become "" and missing or
 * non-numeric dates become 0L. For example, a datePosted of "abc" gives null from toLongOrNull and
 * ends up as 0L. The logo URL, sector and labels pass through unchanged, and salary details go
 * through SalaryDetailsMapper.
 */
package com.stepstone.base.data.mapper

import alerts.SavedOffer
import app.model.OfferModel
import app.model.ResultType
import javax.inject.Inject

class OfferMapper @Inject constructor(
    private val salaryDetailsMapper: SalaryDetailsMapper
) {

    fun mapOffer(dataItem: SavedOffer): OfferModel {
        return OfferModel(
            offerId = dataItem.id ?: "",
            title = dataItem.title ?: "",
            companyName = dataItem.companyName ?: "",
            companyLogoUrl = dataItem.companyLogoUrl,
            datePosted = dataItem.datePosted?.toLongOrNull() ?: 0L,
            dateOriginal = dataItem.dateOriginal?.toLongOrNull() ?: 0L,
            dateExpire = dataItem.dateExpire?.toLongOrNull() ?: 0L,
            location = dataItem.location ?: "",
            salary = dataItem.salary ?: "",
            salaryDetailsModel = salaryDetailsMapper.toSalaryDetails(dataItem.salaryDetails),
            employmentType = dataItem.employmentType ?: "",
            type = parseOfferType(dataItem.type),
            section = dataItem.section ?: "",
            sector = dataItem.sector,
            listingLabels = dataItem.listingLabels
        )
    }

    /**
     * The match is exact and case-sensitive. "Blad" gives BLAD, while null, "blad" or any other
     * value falls back to DEFAULT.
     */
    private fun parseOfferType(type: String?): ResultType {
        return when (type) {
            "Default" -> ResultType.DEFAULT
            "Blad" -> ResultType.BLAD
            else -> ResultType.DEFAULT
        }
    }
}
