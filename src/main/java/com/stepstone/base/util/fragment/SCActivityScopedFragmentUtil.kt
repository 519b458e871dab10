/*
 * Lets activity-scoped code replace fragments in its owning activity by handing the activity's
 * support FragmentManager to the shared SCFragmentUtil, along with the caller's arguments.
 */
package com.stepstone.base.util.fragment

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.fragment.SCFragment
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class SCActivityScopedFragmentUtil @Inject constructor(
    activity: SCActivity,
    private val fragmentUtil: SCFragmentUtil
) {

    /**
     * The manager is read on the first replaceFragment call rather than while this class is
     * constructed, and that same instance is reused afterwards.
     */
    private val lazyFragmentManager = lazy { activity.supportFragmentManager }

    private val fragmentManager: FragmentManager
        get() = lazyFragmentManager.value

    fun replaceFragment(
        fragment: SCFragment,
        containerId: Int,
        addToBackStack: Boolean,
        lifecycleState: Lifecycle.State
    ) {
        fragmentUtil.replaceFragment(fragmentManager, fragment, containerId, addToBackStack, lifecycleState)
    }
}
