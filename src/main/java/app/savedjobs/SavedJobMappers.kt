/*
 * Copies a SavedJobItem into a CachedListing. The posted date is stored twice, and the labels are
 * stored as one comma-joined string, which toCsv and fromCsv encode and decode.
 */
package app.savedjobs

import alerts.SavedJobItem
import com.stepstone.base.db.model.CachedListing
import com.stepstone.base.db.model.SearchVariant

/**
 * An empty list is stored as null, not as an empty string.
 */
fun toCsv(list: List<String>): String? = list.takeIf { it.isNotEmpty() }?.joinToString(",")

/**
 * Null gives an empty list; otherwise the string is split on commas, so "a,b" gives [a, b].
 */
fun fromCsv(s: String?): List<String> = s?.split(",").orEmpty()

fun CachedListing.fillSavedJobModel(consolidatedSavedJobApi: SavedJobItem, country: String) {
    setServerId(consolidatedSavedJobApi.getListingId())
    setTitle(consolidatedSavedJobApi.getListingTitle())
    setCompanyName(consolidatedSavedJobApi.getCompanyName())
    setCompanyLogoUrl(consolidatedSavedJobApi.getCompanyLogoUrl())
    setDateExpire(consolidatedSavedJobApi.getDateExpires())

    // TODO : handle date
    setDatePosted(consolidatedSavedJobApi.getDatePosted())
    setDateOriginal(consolidatedSavedJobApi.getDatePosted())
    setUrl(consolidatedSavedJobApi.getRedirectUrl())

    setLocation(consolidatedSavedJobApi.getLocation())

    // parseStatus(null) always reaches the else branch, so the type is SearchVariant.DEFAULT.
    setType(parseStatus(null))
    setCountryCode(country)

    setListingLabels(toCsv(consolidatedSavedJobApi.getListingLabels()))
}

private fun parseStatus(s: String?) = when (s) {
    "Default" -> SearchVariant.DEFAULT
    "Blad" -> SearchVariant.BLAD
    else -> SearchVariant.DEFAULT
}
