/*
 * Implements ReferenceWatcher by passing each reference to the watcher that SCInstalledApplication
 * returns for the given activity.
 */
package com.stepstone.installed.app

import android.app.Activity
import com.stepstone.base.common.fragment.ReferenceWatcher
import com.stepstone.installed.SCInstalledApplication
import toothpick.InjectConstructor

@InjectConstructor
class ReferenceWatcherImpl : ReferenceWatcher {

    override fun watchReference(activity: Activity, reference: Any) {
        // If getRefWatcher returns null, the safe call skips watching without error.
        SCInstalledApplication.Companion.getRefWatcher(activity)?.watch(reference)
    }
}
