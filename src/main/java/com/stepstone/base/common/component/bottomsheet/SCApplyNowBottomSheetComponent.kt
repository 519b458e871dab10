/*
 * A vertical LinearLayout serves as a bottom sheet driven by BottomSheetBehavior. show expands it
 * and installs a callback that fades an optional mask view and the navigation bar as the sheet
 * slides. collapse stores an extra action and collapses the sheet; on reaching the collapsed state
 * the callback runs that action and then finishes the hosting activity. Activity results and
 * permission outcomes are passed on to views found by viewsOf that implement the matching
 * interface.
 */
package com.stepstone.base.common.component.bottomsheet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.design.widget.BottomSheetBehavior
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.stepstone.base.core.common.os.permissions.PermissionModel
import com.stepstone.base.core.common.os.permissions.SystemPermissionsListener
import com.stepstone.base.util.view.viewsOf
import com.stepstone.base.util.result.PermissionsRequester

class SCApplyNowBottomSheetComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes),
    SystemPermissionsListener {

    /**
     * Lazy, because BottomSheetBehavior.from reads the layout params a CoordinatorLayout parent
     * supplies, which the constructor does not yet have.
     */
    private val bottomSheetBehavior by lazy { BottomSheetBehavior.from(this) }
    private var collapseCallback: SheetStateCallback? = null

    init {
        orientation = VERTICAL
    }

    fun show(optionsMask: View?, navigationBar: View) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Needs the view's context to be the Activity itself, since a new callback with its own
        // collapse action replaces the previous one here.
        collapseCallback = SheetStateCallback(context as Activity, optionsMask, navigationBar)
        bottomSheetBehavior.setBottomSheetCallback(collapseCallback!!)
    }

    fun collapse(additionalCollapseAction: Function0<Unit> = {}) {
        // If show was never called, there is no callback, so the action is dropped.
        collapseCallback?.additionalCollapseAction = additionalCollapseAction
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewsOf(this).filterIsInstance<PermissionsRequester>().forEach {
            it.dispatchActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onPermissionDenied(permissionModel: PermissionModel) {
        viewsOf(this).filterIsInstance<SystemPermissionsListener>().forEach {
            it.onPermissionDenied(permissionModel)
        }
    }

    override fun onPermissionGranted(permissionModel: PermissionModel) {
        viewsOf(this).filterIsInstance<SystemPermissionsListener>().forEach {
            it.onPermissionGranted(permissionModel)
        }
    }

    private class SheetStateCallback(private val activity: Activity, private val bottomSheetView: View?, private val navigationBar: View) : BottomSheetBehavior.BottomSheetCallback() {
        var additionalCollapseAction: Function0<Unit> = {}

        override fun onSlide(view: View, slideOffset: Float) {
            // The offset runs from 0 when collapsed to 1 when expanded, so halfway gives alpha
            // 0.5.
            navigationBar.alpha = slideOffset
            bottomSheetView?.alpha = slideOffset
        }

        // Collapsing the sheet closes the hosting activity.
        override fun onStateChanged(view: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                // Runs before finishing, while the activity is still alive.
                additionalCollapseAction()
                activity.finishAfterTransition()
            }
        }
    }
}
