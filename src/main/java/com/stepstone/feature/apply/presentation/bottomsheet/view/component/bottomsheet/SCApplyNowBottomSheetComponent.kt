/*
 * Hosts the apply-now content as a vertical bottom sheet that fans enable state, permission events
 * and activity results out to its child views, and fades its surroundings as it slides.
 * bindNavigationBar expands the sheet and installs the nested fade callback, which holds the only
 * shared state: the slide listener and the pending collapse action. collapse either runs its
 * action at once or stores it on that callback. The callback runs the stored action when the sheet
 * reports STATE_COLLAPSED and then finishes the host activity.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.stepstone.base.core.common.os.permissions.PermissionListener
import com.stepstone.base.core.common.os.permissions.PermissionModel
import com.stepstone.base.util.callbacks.ActivityResultListener
import com.stepstone.base.util.extensions.childViews

class SCApplyNowBottomSheetComponent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), PermissionListener {

    init {
        orientation = VERTICAL
    }

    /**
     * Resolved lazily because BottomSheetBehavior.from reads the behavior from this view's layout
     * params, which only exist once the view sits in a coordinator layout.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<SCApplyNowBottomSheetComponent> by lazy {
        BottomSheetBehavior.from(this)
    }
    private var bottomSheetCallback: BottomSheetFadeCallback? = null

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Keeps each child that childViews returns in step with the sheet, so disabling the sheet
        // also blocks its inner controls.
        childViews().forEach { it.isEnabled = enabled }
    }

    fun bindNavigationBar(navigationBar: View) {
        bottomSheetBehavior.state = STATE_EXPANDED
        // Needs an Activity context, since the callback finishes that activity on collapse; each
        // call replaces the previous callback.
        bottomSheetCallback = BottomSheetFadeCallback(context as Activity, this, navigationBar).also {
            bottomSheetBehavior.setBottomSheetCallback(it)
        }
    }

    override fun dispatchPermissionRequest(permissionModel: PermissionModel) {
        // Only children that implement PermissionListener receive the request; other children are
        // skipped.
        childViews().filterIsInstance<PermissionListener>().forEach {
            it.dispatchPermissionRequest(permissionModel)
        }
    }

    /**
     * If the sheet is already collapsed, the action runs at once and this path does not finish the
     * activity. Before bindNavigationBar the callback is null, so the action is dropped and only
     * the state changes.
     */
    fun collapse(additionalCollapseAction: () -> Unit = BottomSheetNoOpCollapseAction) {
        if (bottomSheetBehavior.state == STATE_COLLAPSED) {
            additionalCollapseAction.invoke()
        } else {
            // the action runs once the sheet reports it has collapsed
            bottomSheetCallback?.collapseAction = additionalCollapseAction
            bottomSheetBehavior.state = STATE_COLLAPSED
        }
    }

    fun dispatchActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Activity results go only to children that implement ActivityResultListener.
        childViews().filterIsInstance<ActivityResultListener>().forEach {
            it.onActivityResult(requestCode, resultCode, intent)
        }
    }

    override fun dispatchPermissionResult(permissionModel: PermissionModel) {
        childViews().filterIsInstance<PermissionListener>().forEach {
            it.dispatchPermissionResult(permissionModel)
        }
    }

    private class BottomSheetFadeCallback(private val hostActivity: Activity,
                                          private val sheetContainer: ViewGroup?,
                                          private val navigationBar: View) : BottomSheetBehavior.BottomSheetCallback() {

        /**
         * Stays null until the sheet first reports STATE_EXPANDED, so onSlide does nothing before
         * then.
         */
        var slideListener: ((View, Float) -> Unit)? = null
        var collapseAction: () -> Unit = BottomSheetNoOpDismissAction

        // fades the navigation bar, the sheet's children and the window background along with the slide offset
        private val alphaListener: (View, Float) -> Unit = { sheet, slideOffset ->
            navigationBar.alpha = slideOffset
            sheetContainer?.childViews()?.forEach { it.alpha = slideOffset }
            sheet.rootView.background.alpha = (slideOffset * 255).toInt()
        }

        override fun onSlide(view: View, slideOffset: Float) {
            slideListener?.invoke(view, slideOffset)
        }

        /**
         * A collapse runs the stored action before finishing the activity, so that action still
         * sees a live host.
         */
        override fun onStateChanged(view: View, newState: Int) {
            if (newState == STATE_COLLAPSED) {
                collapseAction.invoke()
                hostActivity.finishAfterTransition()
            }
            if (newState == STATE_EXPANDED) {
                slideListener = alphaListener
            }
        }

        private object BottomSheetNoOpDismissAction : () -> Unit {
            override fun invoke() = noOp()

            private fun noOp() {}
        }
    }

    /**
     * Default for collapse when the caller has no follow-up work.
     */
    private object BottomSheetNoOpCollapseAction : () -> Unit {
        override fun invoke() = noOp()

        private fun noOp() {}
    }
}
