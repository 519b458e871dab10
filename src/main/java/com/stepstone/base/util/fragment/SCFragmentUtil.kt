/*
 * Helpers for fragment navigation that find a parent fragment or host activity implementing a
 * given type, and remove or replace fragments through a FragmentManager. Both transaction methods
 * check isStateSaved first and silently skip the change once state is saved, which avoids the
 * exception commit throws after state saving.
 */
package com.stepstone.base.util.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.stepstone.base.common.fragment.SCFragment
import javax.inject.Inject
import javax.inject.Singleton
import logging.Logger

@Singleton
class SCFragmentUtil @Inject constructor() {

    /**
     * Throws IllegalStateException naming the type when neither the parent fragment nor the host
     * activity is an instance of clazz.
     */
    fun <T : Any> requireParent(fragment: SCFragment, clazz: Class<T>): T {
        return checkNotNull(findParent(fragment, clazz)) {
            "Parent must implement '${clazz.name}'"
        }
    }

    fun <T> findParent(fragment: SCFragment, clazz: Class<T>): T? {
        val hostActivity = fragment.activity
        val targetFragment = fragment.parentFragment

        // The parent fragment takes priority: if it and the activity both implement clazz, the
        // parent is returned. A detached fragment has a null activity, and isInstance(null) is
        // false, so the result is then null.
        if (targetFragment != null && clazz.isInstance(targetFragment)) {

            @Suppress("UNCHECKED_CAST")
            return clazz.cast(targetFragment)
        } else if (clazz.isInstance(hostActivity)) {
            return clazz.cast(hostActivity)
        }
        return null
    }

    fun removeFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        if (!fragmentManager.isStateSaved) {
            fragmentManager
                    .beginTransaction()
                    .remove(fragment)
                    .commit()
        }
    }

    /**
     * Does nothing when isStateSaved is true, so the replacement is skipped rather than deferred. Max
     * lifecycle defaults to RESUMED.
     */
    fun replaceFragment(
            fragmentManager: FragmentManager,
            fragment: Fragment,
            containerId: Int,
            addToBackStack: Boolean,
            lifecycleState: Lifecycle.State = Lifecycle.State.RESUMED
    ) {
        if (!fragmentManager.isStateSaved) {
            Logger.d("Changing fragment to %s", fragment.javaClass.simpleName)
            fragmentManager
                    .beginTransaction()
                    .apply {
                        replace(containerId, fragment)
                        if (addToBackStack) {
                            addToBackStack(null)
                        }
                        // Caps how far the new fragment's lifecycle may advance; for example,
                        // passing STARTED keeps it from reaching RESUMED.
                        setMaxLifecycle(fragment, lifecycleState)
                    }
                    .commit()
        }
    }
}
