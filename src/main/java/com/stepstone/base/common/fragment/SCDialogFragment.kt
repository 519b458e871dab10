/*
 * Dialog fragment base that logs lifecycle steps through the injected tracker and follows the
 * screen orientation across recreation. The orientation seen at the last resume is saved in the
 * instance state, read back in onCreate and compared with the current configuration, so a subclass
 * can tell whether the dialog was rebuilt after a rotation.
 */
package com.stepstone.base.common.fragment

import android.os.Bundle
import com.stepstone.base.util.analytics.SCTrackerManager
import javax.inject.Inject

abstract class SCDialogFragment : HiltDialogFragmentBase() {

    @Inject
    lateinit var trackerManager: SCTrackerManager

    private var orientation = 0
    private var lastKnownOrientation = 0

    private fun updateLastKnownOrientation() {
        lastKnownOrientation = currentOrientation
    }

    /**
     * With saved state, the value from before recreation is kept so it can differ from the new
     * configuration; without it, the current value is used and no change is reported.
     */
    private fun restoreOrientation(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            lastKnownOrientation = savedInstanceState.getInt("lastKnownOrientation", 0)
        } else {
            updateLastKnownOrientation()
        }

        orientation = currentOrientation
    }

    protected val currentOrientation: Int
        get() = resources.configuration.orientation

    private fun finishOnOrientationChange() {
        if (!isOrientationChanged) {
            onOrientationChanged()
        }
    }

    /**
     * Zero means nothing recorded yet and never counts as a change; e.g. saved portrait (1)
     * against current landscape (2) gives true, while 2 against 2 gives false.
     */
    protected val isOrientationChanged: Boolean
        get() = if (lastKnownOrientation == 0 || lastKnownOrientation == currentOrientation) false else true

    protected open fun onOrientationChanged() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoreOrientation(savedInstanceState)
        trackerManager.logMessage("Creating dialog fragment: " + javaClass.getSimpleName())
    }

    override fun onResume() {
        super.onResume()
        trackerManager.logMessage("Resuming fragment: " + javaClass.getSimpleName())
        finishOnOrientationChange()

        // Runs after the check, so the next resume is compared with this one.
        updateLastKnownOrientation()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("lastKnownOrientation", lastKnownOrientation)
    }

    override fun onStop() {
        super.onStop()
        trackerManager.logMessage("Stopping fragment: " + javaClass.getSimpleName())
    }
}
