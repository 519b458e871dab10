/*
 * Builds a fixed three-tab strip for saved, applied and viewed jobs that keeps its selected tab
 * across state saves. onSaveInstanceState wraps the parent state in SavedState together with the
 * selected position. onRestoreInstanceState unwraps it, hands the inner state to TabLayout first,
 * and then reselects the stored tab.
 */
package com.stepstone.feature.myjobs.presentation.view.component

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.tabs.TabLayout
import resources.R
import myjobs.JobsTab
import app.theme2.resolveColor

/**
 * A tab layout with tabs for saved jobs, applied jobs and viewed jobs.
 * It also supports saving and restoring the currently selected tab.
 */
@SuppressLint("PrivateResource")
class MyJobsTabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs) {
    /**
     * The order of these calls fixes the tab indices: saved is 0, applied is 1 and viewed is 2.
     * setPendingJobsBadgeVisibility relies on index 1.
     */
    init {
        addTab(JobsTab.SAVED_JOBS.createTab(this))

        addTab(JobsTab.APPLIED_JOBS.createTab(this))

        addTab(JobsTab.VIEWED_JOBS.createTab(this))

        // This lets the framework include this view in state saving, though the view still needs
        // an id for its state to be kept.
        isSaveEnabled = true

    }

    /**
     * Reuses the tab's badge or creates one, tints it with the theme's brand badge colour and
     * makes it visible.
     */
    private fun applyBadge(tab: Tab): BadgeDrawable = (tab.orCreateBadge).apply {
        backgroundColor = context.resolveColor(
                R.attr.brandNotificationBadgeColor
        )
        isVisible = true
    }

    private fun selectTabAt(index: Int) = selectTab(getTabAt(index))

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            // selectedTabPosition is -1 when no tab is selected, so a negative stored value skips
            // reselection.
            if (state.selectedTab >= 0) {
                selectTabAt(state.selectedTab)
            }
            requestLayout()
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val state = SavedState(superState)
        state.selectedTab = selectedTabPosition
        return state
    }

    class SavedState : BaseSavedState {
        var selectedTab: Int = 0
        constructor(superState: Parcelable?) : super(superState)

        constructor(inParcel: Parcel) : super(inParcel) {
            selectedTab = inParcel.readInt()
        }

        /**
         * Writes the currently selected tab index to the passed parcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(selectedTab)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(inParcel: Parcel): SavedState {
                    return SavedState(inParcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Shows or hides the 'pending jobs' badge on the tab at index 1.
     */
    fun setPendingJobsBadgeVisibility(visible: Boolean) {
        getTabAt(1)?.run { if (visible) applyBadge(this) else removeBadge(); }
    }
}
