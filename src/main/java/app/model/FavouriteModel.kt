/*
 * Records a saved listing with its local id, country code and sync status; every field is
 * nullable, and the model is serializable.
 */
package app.model

import java.io.Serializable

data class FavouriteModel(
    val id: Int?,
    val listingServerId: String?,
    val status: FavouriteStatus?,
    val countryCode: String?
) : Serializable {

    override fun toString() = "SCFavouriteModel(id=$id, listingServerId=$listingServerId, status=$status, countryCode=$countryCode)"
}
