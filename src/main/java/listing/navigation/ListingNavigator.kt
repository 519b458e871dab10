package listing.navigation

import android.net.Uri
import app.model.ListingModel
import app.ui.base.BindingView
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint

interface ListingNavigator : BindingView {
    fun navigateBack()
    fun close()
    /**
     * Opens a listing from keyword and location with the given model.
     */
    fun openListing(
        entryPoint: SCListingScreenEntryPoint,
        keyword: String,
        location: String,
        listingModel: ListingModel
    )

    fun openDeepLink(uri: Uri)

    /**
     * Query-only and entry-point-only variants of opening a listing.
     */
    fun openListingWithQuery(query: String, entryPoint: SCListingScreenEntryPoint)
    fun openListingFromEntry(entryPoint: SCListingScreenEntryPoint)
}
