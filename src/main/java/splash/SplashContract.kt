package splash

import android.net.Uri
import app.ui.base.BindingView
import app.ui.base.ViewBinder

/**
 * The splash screen's contract: the presenter routes the launch, the [View] shows the greeting
 * and opens the screen the routing picked.
 */
interface SplashContract : ViewBinder<SplashContract.View> {
    fun reloadPage()
    fun openUri(uri: Uri, isInternalCall: Boolean, isFirstLaunch: Boolean)

    /**
     * Screen callbacks for the greeting, the app removal notice, the three routing targets and
     * closing.
     */
    interface View : BindingView {
        fun openFirstVisit(appEntranceSource: String?)
        fun showAppRemovalNotice()
        fun openHome(appEntranceSource: String?)
        fun openLoginWall()
        fun close()
        fun showMessage(message: String)
    }
}
