package listing.navigation

import android.net.Uri
import app.ui.base.ViewBinder

/**
 * Bound view may be null; openUri takes backstack and clear-top flags.
 */
interface DeepLinkRouter : ViewBinder<ListingSearchView?> {
    fun reloadPage()
    fun openUri(uri: Uri, addToBackstack: Boolean, clearTop: Boolean)
}
