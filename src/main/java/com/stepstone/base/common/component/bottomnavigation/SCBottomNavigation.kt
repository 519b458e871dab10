/*
 * Customizes an AHBottomNavigation bar. The constructor sets elevation, colours and always-visible
 * titles. Once tabs exist, each layout request restyles the enabled tabs and lifts the current
 * tab's inner view. Selecting an item marks the new inner view selected, unmarks the old one and
 * animates both top margins before the base class switches the item. The first layout that finds
 * the last tab posts a one-time delayed call to the registered BottomNavigationInitCallback, so
 * setInitInterface must be called before that layout happens.
 */
package com.stepstone.base.common.component.bottomnavigation

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.stepstone.base.ColorResources
import com.stepstone.base.DimenResources
import com.stepstone.base.ResourceIds

class SCBottomNavigation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        AHBottomNavigation(context, attrs, defStyleAttr) {

    /**
     * Assigned through setInitInterface, and read unconditionally by the callback that
     * scheduleInit posts 200 ms later, so it must be set before the last tab is first laid out.
     */
    private lateinit var initInterfaceCallback: BottomNavigationInitCallback
    /**
     * Makes scheduleInit post the callback at most once per instance, however many layout requests
     * follow.
     */
    private var initScheduled = false

    init {
        initStyle()
    }

    override fun requestLayout() {
        // Tab views exist only after the base class has built its items; findItemView casts to a
        // non-null ViewGroup, so styling is skipped and only the plain layout request is forwarded
        // until then.
        if (getViewAtPosition(0) != null && childCount != 0) {
            updateTabStyles()
            applySelectedMargin()

            super.requestLayout()
            scheduleInit()
        } else {
            super.requestLayout()
        }
    }

    override fun setCurrentItem(currentItem: Int) {
        // selectItem runs first so that findItemView(currentItem) still resolves the previously
        // selected tab while flags and margins are switched.
        selectItem(currentItem)
        super.setCurrentItem(currentItem)
    }

    fun setInitInterface(initInterfaceCallback: BottomNavigationInitCallback) {
        this.initInterfaceCallback = initInterfaceCallback
    }

    private fun scheduleInit() {
        // Waits until the last tab exists; with three items it checks position 2.
        if (!initScheduled && getViewAtPosition(getItemsCount() - 1) != null) {
            initScheduled = true
            // Posted on the view's handler, so the callback runs on the main thread 200 ms after
            // this layout request returns.
            postDelayed({ initInterfaceCallback.onInitialized() }, 200)
        }
    }

    private fun initStyle() {
        setUseElevation(true)
        defaultBackgroundColor = ContextCompat.getColor(context, ColorResources.sc_bottom_navigation_background)
        accentColor = resolveColor(ColorResources.sc_bottom_navigation_tab_selected)
        inactiveColor = resolveColor(ColorResources.sc_bottom_navigation_tab_unselected)

        titleState = AHBottomNavigation.TitleState.ALWAYS_SHOW
    }

    private fun applySelectedMargin() {
        val margin = context.resources.getDimensionPixelOffset(DimenResources.sc_margin_small)
        val view = findItemView(currentItem)
        val params = view.layoutParams as MarginLayoutParams
        // Applies once: after the view is marked selected, later layout passes skip it until
        // updateSelection clears the flag on an item change.
        if (params.topMargin != margin && !view.isSelected) {
            params.setMargins(params.leftMargin, margin, params.rightMargin, params.bottomMargin)
            view.isSelected = true
        }
    }

    private fun updateTabStyles() {
        // Only tabs whose config is enabled are restyled, and each one's inner view is cast to
        // TextView, so that view must be a TextView for every enabled tab.
        SCBottomNavigationTab.values()
                .filter { (it.tabItemConfig.isEnabled) }
                .forEach {
                    val view = findItemView(it.position) as TextView
                    view.setBackgroundResource(it.notificationBackgroundResId)
                    view.setTextColor(ContextCompat.getColor(context, it.notificationTextColorResId))
                }
    }

    private fun updateSelection(position: Int) {
        findItemView(currentItem).isSelected = false
        findItemView(position).isSelected = true
    }

    private fun animateTopMargin(view: View, position: Int) {
        val params = view.layoutParams as MarginLayoutParams
        // Animates from the current top margin to the target pixel value over 150 ms; the listener
        // writes each frame back into the layout params.
        val marginAnimator = ValueAnimator.ofFloat(params.topMargin.toFloat(), position.toFloat())
        marginAnimator.duration = 150
        marginAnimator.addUpdateListener(MarginAnimatorUpdateListener(view))
        marginAnimator.start()
    }

    private fun animateToItem(position: Int) {
        val resources = context.resources
        val normalTopMargin = resources.getDimensionPixelOffset(DimenResources.sc_margin_small)
        val selectedTopMargin = resources.getDimensionPixelOffset(DimenResources.sc_margin_small)

        val newView = findItemView(position)
        val previousView = findItemView(currentItem)

        // Reselecting the current item resolves to the same view, so no animation starts.
        if (newView != previousView) {
            animateTopMargin(newView, normalTopMargin)
            animateTopMargin(previousView, selectedTopMargin)
        }
    }

    fun resolveColor(@ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(context, colorRes)
    }

    fun selectItem(position: Int) {
        (getViewAtPosition(position) as ViewGroup?)?.let {
            updateSelection(position)
            animateToItem(position)
        }
    }

    private fun findItemView(position: Int): View {
        // Callers must first confirm that a view exists at the position, because the result is
        // cast to a non-null ViewGroup.
        val viewGroup = (getViewAtPosition(position) as ViewGroup)
        return viewGroup.findViewById(ResourceIds.bottom_navigation_notification)
    }

    private class MarginAnimatorUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val animatedValue = animation.animatedValue as Float
            // Skips views whose params are no longer margin params, and requests layout on every
            // frame so the new margin takes effect.
            if (view.layoutParams is MarginLayoutParams) {
                val params = view.layoutParams as MarginLayoutParams
                params.setMargins(params.leftMargin, animatedValue.toInt(), params.rightMargin, params.bottomMargin)
                view.requestLayout()
            }
        }
    }
}
