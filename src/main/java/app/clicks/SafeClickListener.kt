package app.clicks

import android.view.View
import logging.Logger

abstract class SafeClickListener : View.OnClickListener {

    final override fun onClick(v: View) {
        if (!clickEnabled && !clickLocked) {
            Logger.log("Clicking is not enabled yet.")
            return
        }

        // Disabled before onSafeClick runs, so a click fired from inside the handler is also
        // dropped. Clicks are re-enabled 1000 ms later through the view.
        clickEnabled = false
        v.postDelayed(enableClicksRunnable, 1000)

        onSafeClick(v)
    }

    // Shared by all instances: after a click, every listener is blocked until the runnable re-enables clicks.
    companion object {
        private var clickEnabled = true
        private val enableClicksRunnable = Runnable { enableClicks() }

        private fun enableClicks() {
            clickEnabled = true
        }

        private var clickLocked = false
    }

    abstract fun onSafeClick(view: View)
}
