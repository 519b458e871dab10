/*
 * Mutable holder mapping JSON listingGlobalId onto harmonisedId, default null.
 */
package alerts

import com.fasterxml.jackson.annotation.JsonProperty

data class TranslatedListingIdApi(@field:JsonProperty("listingGlobalId") var harmonisedId: String? = null)
