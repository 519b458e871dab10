/*
 * A ConstraintLayout for offer rows that exposes its place within a section as a custom drawable
 * state, so that state-list backgrounds can style first, inside, last and single rows differently.
 * Callers report the row's position through updateGroupPosition, which stores one of four position
 * codes and refreshes the drawable state. onCreateDrawableState then appends the state attribute
 * that matches the stored code. Two helpers change the margins in the current layout params.
 */
package com.stepstone.base.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.stepstone.base.AttrIds

open class SCOfferConstraintLayout : ConstraintLayout {

    /**
     * Holds one of the GROUP_POSITION_* codes. It starts as 0, the inside position, until
     * updateGroupPosition is called.
     */
    private var groupPosition = 0

    public constructor(context: Context) : super(context)

    public constructor(context: Context,attrs: AttributeSet) : super(context, attrs)

    public constructor(context: Context,attrs: AttributeSet,defStyle: Int) : super(context, attrs, defStyle)

    companion object {

        private const val GROUP_POSITION_INSIDE = 0
        private const val GROUP_POSITION_FIRST = 1
        private const val GROUP_POSITION_LAST = 2
        private const val GROUP_POSITION_SINGLE = 3

        private val firstInGroupStates = intArrayOf(AttrIds.state_first_in_group)
        private val insideGroupStates = intArrayOf(AttrIds.state_inside_group)
        private val lastInGroupStates = intArrayOf(AttrIds.state_last_in_group)
        private val singleStates = intArrayOf(AttrIds.state_single)

        private fun mergeStates(baseState: IntArray, additionalState: IntArray): IntArray {
            return ViewGroup.mergeDrawableStates(baseState, additionalState)
        }
    }

    fun setTopMargin(topMargin: Int) {
        // Requires layout params that are MarginLayoutParams, as set by the parent the view sits
        // in; otherwise the cast throws. Assigning them back makes the view request a new layout.
        val marginParams = layoutParams as ViewGroup.MarginLayoutParams
        marginParams.topMargin = topMargin
        layoutParams = marginParams
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot so that mergeDrawableStates can append the position state into
        // drawableState in place. That is why the merge result is not kept and drawableState
        // itself is returned.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)

        when (groupPosition) {
            GROUP_POSITION_INSIDE -> mergeStates(drawableState, insideGroupStates)
            GROUP_POSITION_FIRST -> mergeStates(drawableState, firstInGroupStates)
            GROUP_POSITION_LAST -> mergeStates(drawableState, lastInGroupStates)
            GROUP_POSITION_SINGLE -> mergeStates(drawableState, singleStates)
            else -> return super.onCreateDrawableState(extraSpace)
        }

        return drawableState
    }

    /**
     * The stored code stays until the next call. refreshDrawableState makes onCreateDrawableState
     * run again, so the background picks up the new state.
     */
    fun updateGroupPosition(isFirstPositionInSection: Boolean, isLastPositionInSection: Boolean) {
        groupPosition = groupPositionFor(isFirstPositionInSection, isLastPositionInSection)
        refreshDrawableState()
    }

    @Suppress("unused")
    fun setMargins(topMargin: Int, bottomMargin: Int) {
        val marginParams = layoutParams as ViewGroup.MarginLayoutParams
        marginParams.topMargin = topMargin
        marginParams.bottomMargin = bottomMargin
        layoutParams = marginParams
    }

    /**
     * Example: a section with one row passes true, true and gets SINGLE. In a section of three
     * rows, the first gets FIRST, the middle gets INSIDE and the last gets LAST.
     */
    private fun groupPositionFor(isFirstPositionInSection: Boolean, isLastPositionInSection: Boolean): Int {
        return if (isFirstPositionInSection && isLastPositionInSection) {
            GROUP_POSITION_SINGLE
        } else if (isFirstPositionInSection) {
            GROUP_POSITION_FIRST
        } else if (isLastPositionInSection) {
            GROUP_POSITION_LAST
        } else {
            GROUP_POSITION_INSIDE
        }
    }
}
