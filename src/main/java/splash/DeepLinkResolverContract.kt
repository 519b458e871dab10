package splash

import android.net.Uri
import app.model.ListingModel
import app.ui.base.BindingView
import app.ui.base.ViewBinder
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint

/**
 * The single-job deep-link resolver's contract: the presenter resolves the link, the [View] opens
 * what it resolved to.
 */
interface DeepLinkResolverContract : ViewBinder<DeepLinkResolverContract.View> {
    fun handleDeepLink(deepLinkUri: Uri?, referrerUri: Uri?)

    interface View : BindingView {
        /**
         * Sends a logged-out user to the login wall.
         */
        fun redirect()
        fun close()
        /**
         * Opens the job ad the link resolved to, with the tracking code of the link.
         */
        fun openSingleJobDeepLink(
            mode: SCListingScreenEntryPoint?,
            previousScreen: String?,
            jobAdId: String,
            job: ListingModel?
        )

        fun openDeepLink(uri: Uri)

        /**
         * The link belongs to another country, or the job ad is not available.
         */
        fun showCountryChangeDialog(newCountryCode: String, mode: SCListingScreenEntryPoint?)
        fun showListingNotAvailable(mode: SCListingScreenEntryPoint?)
    }
}
