package com.stepstone.base.common.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat

/**
 * Receives a deep link and hands it on, unchanged, to [targetActivityClass], then finishes. The
 * target is started in the app's own task and gets the original referrer, so it can tell where the
 * link came from.
 */
abstract class SCAbstractDeepLinkForwardingActivity(
    private val targetActivityClass: Class<*>,
) : SCActivity() {

    /**
     * Lets a subclass add to the intent that starts the target.
     */
    protected open fun prepareTargetIntent(targetIntent: Intent) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Action, data and extras of the link are kept; only the component and flags change.
        val targetIntent = Intent(intent)
            .setClass(this, targetActivityClass)
            .setFlags(DEFAULT_FLAGS)
            .putExtra(Intent.EXTRA_REFERRER, ActivityCompat.getReferrer(this))
        prepareTargetIntent(targetIntent)
        startActivity(targetIntent)
        finish()
    }

    companion object {
        /**
         * The forwarded link runs in the app's task, not in the task of the app that opened it.
         */
        const val DEFAULT_FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK
    }
}
