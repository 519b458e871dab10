/*
 * Fragment base that logs each lifecycle callback to Timber and to the injected tracker, inflates
 * the layout a subclass names, and hands subclasses hook methods to override instead of the
 * lifecycle calls. It keeps the orientation from onCreate in the saved state so that after
 * recreation isOrientationChanged can compare it with the new configuration. It also finds the
 * hosting SCActivity even through wrapped contexts, and adds child fragments only while the host
 * can still take a transaction.
 */
package com.stepstone.base.common.fragment

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.fragment.SCFragmentUtil
import javax.inject.Inject
import timber.log.Timber

abstract class SCFragment : HiltFragmentBase() {

    @Inject
    lateinit var trackerManager: SCTrackerManager

    @Inject
    lateinit var fragmentUtil: SCFragmentUtil

    private var orientation = 0
    /**
     * Readable by subclasses but written only here: in onCreate from the saved state or the
     * configuration, and again on each resume.
     */
    protected var lastKnownOrientation = 0
        private set

    /**
     * Unwraps nested ContextWrapper layers through baseContext until an SCActivity turns up, e.g.
     * a themed wrapper around the activity; throws if the chain ends first.
     */
    private fun findActivity(context: Context): SCActivity {
        var ctx = context
        while (ctx is ContextWrapper) {
            if (ctx is SCActivity) return ctx
            ctx = ctx.baseContext
        }
        throw IllegalStateException("Context is not an SCActivity: $context")
    }

    protected open fun onBeforeViewDestroyed() {}
    protected open fun onAfterViewDestroyed() {}

    private fun updateLastKnownOrientation() {
        lastKnownOrientation = currentOrientation
    }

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

    protected val isOrientationChanged: Boolean
        get() = if (lastKnownOrientation == 0 || lastKnownOrientation == currentOrientation) false else true

    protected open fun onOrientationChanged() {

    }

    /**
     * Null while the fragment is not attached; still throws if the attached activity is not an
     * SCActivity.
     */
    val safeActivity: SCActivity?
        get() = activity?.let { findActivity(it) }

    /**
     * Throws when detached, since requireActivity fails before any unwrapping.
     */
    fun requireSCActivity(): SCActivity {
        return findActivity(requireActivity())
    }

    /**
     * Inflated by onCreateView, so every subclass must name a layout here.
     */
    protected abstract val layoutResId: Int

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        Timber.d("onActivityCreated: %s", this)
        super.onActivityCreated(savedInstanceState)
        onFragmentActivityCreated(savedInstanceState)
    }

    protected open fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate: %s", this)
        super.onCreate(savedInstanceState)
        // Runs before onFragmentCreated, so subclasses see the orientation state already in place.
        restoreOrientation(savedInstanceState)
        trackerManager.logMessage("Creating fragment: " + javaClass.getSimpleName())
        onFragmentCreated(savedInstanceState)
    }

    protected open fun onFragmentCreated(savedInstanceState: Bundle?) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView: %s", this)
        trackerManager.logMessage("Creating view for fragment: " + javaClass.getSimpleName())
        // The container is passed only for layout parameters; the fragment manager attaches the
        // view itself.
        return inflater.inflate(layoutResId, container, false)
    }

    override fun onDestroy() {
        Timber.d("onDestroy: %s", this)
        super.onDestroy()
        trackerManager.logMessage("Destroying fragment: " + javaClass.getSimpleName())
    }

    override fun onDestroyView() {
        Timber.d("onDestroyView: %s", this)
        super.onDestroyView()
        trackerManager.logMessage("Destroying view for fragment: " + javaClass.getSimpleName())
        // Both hooks run after super.onDestroyView, so the view is already being torn down when
        // they are called.
        onBeforeViewDestroyed()
        onAfterViewDestroyed()
    }

    override fun onPause() {
        Timber.d("onPause: %s", this)
        super.onPause()
        trackerManager.logMessage("Pausing fragment: " + javaClass.getSimpleName())
    }

    override fun onResume() {
        Timber.d("onResume: %s", this)
        super.onResume()
        trackerManager.logMessage("Resuming fragment: " + javaClass.getSimpleName())
        finishOnOrientationChange()
        // Records the orientation after the check, so the next resume compares with this one.
        updateLastKnownOrientation()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the orientation from onCreate, and only while visible; a fragment saved while
        // hidden restores 0, which isOrientationChanged never treats as a change.
        if (isVisible) {
            outState.putInt("lastKnownOrientation", orientation)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        Timber.d("onStart: %s", this)
        super.onStart()
        trackerManager.logMessage("Starting fragment: " + javaClass.getSimpleName())
    }

    override fun onStop() {
        Timber.d("onStop: %s", this)
        super.onStop()
        trackerManager.logMessage("Stopping fragment: " + javaClass.getSimpleName())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onViewCreated: %s", this)
        super.onViewCreated(view, savedInstanceState)
    }

    fun showChildFragment(fragment: Fragment, id: Int) {
        val activity = safeActivity
        // Does nothing when detached or after the host saved its state, since committing a
        // fragment transaction after that throws.
        if (activity == null || activity.isStateSaved()) return
        fragmentUtil.replaceFragment(childFragmentManager, fragment, id, false, Lifecycle.State.RESUMED)
    }
}
