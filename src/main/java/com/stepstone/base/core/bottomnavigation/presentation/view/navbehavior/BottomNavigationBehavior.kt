/*
 * Coordinator behavior for a bottom navigation bar. Whenever a Snackbar layout is checked as a
 * possible dependency, it anchors that Snackbar to the bar's top edge so it shows above the bar.
 * Whether the view is treated as a dependency is still left to the base class.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view.navbehavior

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar

class BottomNavigationBehavior : CoordinatorLayout.Behavior<BottomNavigationView> {

    constructor()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private fun adjustSnackbarLayout(child: BottomNavigationView, snackbarLayout: Snackbar.SnackbarLayout) {
        (snackbarLayout.layoutParams as? androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams)?.let {
            it.anchorId = child.id
            it.anchorGravity = Gravity.TOP
            it.gravity = Gravity.TOP
            // Assigning the params back asks the view to lay out again with the new anchor.
            snackbarLayout.layoutParams = it
        }
    }

    @SuppressLint("RestrictedApi")
    override fun layoutDependsOn(parent: CoordinatorLayout, child: BottomNavigationView, dependency: View) = if (dependency is Snackbar.SnackbarLayout) {
        adjustSnackbarLayout(child, dependency)
        super.layoutDependsOn(parent, child, dependency)
    } else {
        super.layoutDependsOn(parent, child, dependency)
    }
}
