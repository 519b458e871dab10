/*
 * A rounded floating control that holds a sorting button and a filters button, either side by
 * side, one alone, or hidden, chosen by setMode. animateHide slides it below its bottom edge and
 * animateShow slides it back, each taking 250 ms. The showAnimating and hideAnimating flags are
 * shared by both animations: when one is cancelled, it starts the other unless that one is already
 * running. Both animateHide and setMode need the view to sit directly in a CoordinatorLayout,
 * because they read its CoordinatorLayout layout params.
 */
package com.stepstone.base.screen.searchresult.fragment.list.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.stepstone.base.common.component.SCBaseCustomViewLinearLayout
import app.resources2.DimensionResources
import app.resources2.DrawableIds
import app.resources2.LayoutIds
import app.resources2.ViewIds
import obvania.SortingOption
import app.view.lazyFindView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

open class SCResultListFloatingActionButton(context: Context, attrs: AttributeSet?) : SCBaseCustomViewLinearLayout(context, attrs) {

    companion object {

        /**
         * Held in the companion, so every instance shares this one interpolator.
         */
        private val interpolator: Interpolator = FastOutSlowInInterpolator()
    }

    val filtersContainer by lazyFindView<ViewGroup>(ViewIds.sc_result_list_fab_filters_container)

    val separator by lazyFindView<View>(ViewIds.sc_result_list_fab_separator)

    private val sortingButton by lazyFindView<SCSortingButton>(ViewIds.sc_result_list_fab_sorting_container)
    private val filtersButton by lazyFindView<SCSelectedFiltersTextView>(ViewIds.sc_result_list_fab_filters_textView)

    /**
     * True from the call to animateShow until that animation ends or is cancelled, and checked by
     * the hide animation's cancel handler.
     */
    @get:JvmName("isShowAnimating") var showAnimating = false; private set

    @get:JvmName("isHideAnimating") var hideAnimating = false; private set

    /**
     * Reading throws when sortingButton is null because of the !!, while writing is then skipped
     * silently.
     */
    var currentSortingOption: SortingOption
        get() = sortingButton?.currentSortingOption!!
        set(sortingOption) {
            sortingButton?.currentSortingOption = sortingOption
        }

    init {
        // Inflation runs first so the lazily found child views exist when they are first accessed.
        inflateLayout()
        setGravity(Gravity.CENTER)
        minimumHeight = resources.getDimensionPixelOffset(DimensionResources.sc_list_search_button_height)
    }

    override val layoutResource: Int
        get() = LayoutIds.sc_component_result_list_fab

    override val backgroundDrawable: Int
        get() = DrawableIds.sc_fab_list_enabled_full_rounded

    /**
     * If layoutParams is not CoordinatorLayout.LayoutParams, the cast throws.
     */
    fun animateHide() {
        hideAnimating = true
        val layoutParams = layoutParams as CoordinatorLayout.LayoutParams
        // Moving down by margin plus height puts the view fully past its resting edge, for example
        // 16 + 56 = 72 px.
        val targetTranslation = layoutParams.bottomMargin + height

        animate()
            .translationY(targetTranslation.toFloat())
            .setInterpolator(interpolator)
            .setDuration(250)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    hideAnimating = false
                    // INVISIBLE, not GONE, so the view keeps its layout space and a later show
                    // only has to translate back.
                    setVisibility(View.INVISIBLE)
                }

                // A cancelled hide turns into a show, unless a show is already in progress.
                override fun onAnimationCancel(animation: Animator) {
                    hideAnimating = false
                    if (!showAnimating) {
                        animateShow()
                    }
                }
            })
            .start()
    }

    fun animateShow() {
        showAnimating = true
        animate()
            .translationY(0f)
            .setInterpolator(interpolator)
            .setDuration(250)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // Visibility is restored at the start so the slide-in is seen after a hide
                    // left the view INVISIBLE.
                    setVisibility(View.VISIBLE)
                }

                override fun onAnimationEnd(animation: Animator) {
                    showAnimating = false
                }

                // Mirrors the hide handler: a cancelled show turns into a hide, unless a hide is
                // already running.
                override fun onAnimationCancel(animation: Animator) {
                    showAnimating = false
                    if (!hideAnimating) {
                        animateHide()
                    }
                }
            })
            .start()
    }

    /**
     * Mode 0 gets the double width, and every other value, including 3 and unknown modes, gets the
     * single width.
     */
    private fun updateLayoutWidth(mode: Int) {
        if (layoutParams !is CoordinatorLayout.LayoutParams) {
            throw IllegalStateException("This view must be placed directly in a CoordinatorLayout. Instead found: " + layoutParams)
        }
        val floatingActionButtonLayoutParams = layoutParams as CoordinatorLayout.LayoutParams
        val doubleWidthPx = resources.getDimensionPixelSize(DimensionResources.sc_list_search_button_double_width)
        val singleWidthPx = resources.getDimensionPixelSize(DimensionResources.sc_list_search_button_single_width)
        floatingActionButtonLayoutParams.width = if (mode == 0) doubleWidthPx else singleWidthPx
        // The params are assigned back so the view picks up the new width.
        layoutParams = floatingActionButtonLayoutParams
    }

    private fun applySortingPadding() {
        val leftPadding = resources.getDimensionPixelSize(DimensionResources.sc_sorting_floating_buttons_left_padding)
        val rightPadding = resources.getDimensionPixelSize(DimensionResources.sc_sorting_floating_buttons_right_padding)
        // Only the left and right padding change, and the sorting button keeps its current top and
        // bottom padding.
        sortingButton?.setPadding(leftPadding, sortingButton!!.paddingTop, rightPadding, sortingButton!!.paddingBottom)
    }

    private fun showSplitButtons() {
        sortingButton?.visibility = View.VISIBLE
        sortingButton?.setBackgroundResource(DrawableIds.sc_result_list_fab_right_rounded)
        filtersContainer?.visibility = View.VISIBLE
        filtersContainer?.setBackgroundResource(DrawableIds.sc_result_list_fab_left_rounded)
        separator?.visibility = View.VISIBLE
        applySortingPadding()
    }

    /**
     * Identity comparison: any argument other than sortingButton hides the sorting button, and
     * passing sortingButton hides the filters container.
     */
    private fun setButtonAsSingle(visibleButton: ViewGroup?) {
        visibleButton?.visibility = View.VISIBLE
        if (visibleButton === sortingButton) filtersContainer?.visibility = View.GONE else sortingButton?.visibility = View.GONE
        visibleButton?.setBackgroundResource(DrawableIds.sc_result_list_fab_full_rounded)
        separator?.visibility = View.GONE
    }

    // Modes: 0 = sorting and filters side by side, 1 = sorting only, 2 = filters only, 3 = hidden
    fun setMode(mode: Int) {
        // Only mode 3 changes this view's own visibility; modes 0 to 2 change the children but do
        // not set the view back to VISIBLE.
        when (mode) {

            0 -> showSplitButtons()

            1 -> setButtonAsSingle(sortingButton)

            2 -> setButtonAsSingle(filtersContainer)

            3 -> visibility = View.GONE

            else -> {
            }
        }
        // Runs for every mode, including hidden and unknown ones.
        updateLayoutWidth(mode)
    }

    fun setSelectedFiltersCount(selectedFiltersCount: Int) {
        filtersButton?.setSelectedFiltersCount(selectedFiltersCount)
    }

    /**
     * A click listener on the whole view is refused, because clicks must go to one of the two
     * inner buttons.
     */
    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        throw RuntimeException("Use #setOnSortingClickListener() or #setOnFiltersClickListener() instead!")
    }

    fun setOnSortingClickListener(onClickListener: View.OnClickListener?) {
        sortingButton?.setOnClickListener(onClickListener)
    }

    fun setOnFiltersClickListener(onClickListener: View.OnClickListener?) {
        filtersContainer?.setOnClickListener(onClickListener)
    }
}
