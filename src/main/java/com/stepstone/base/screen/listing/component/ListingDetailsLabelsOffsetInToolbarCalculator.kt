/*
 * Works out and caches a vertical window offset based on the registered title view, for header
 * components that read it while laying out the toolbar. Callers are expected to call reset and
 * then setViews when a new listing is bound, so that the next offsetInToolbar read measures the
 * new views.
 */
package com.stepstone.base.screen.listing.component

import android.view.View
import com.stepstone.base.util.SCViewUtil
import javax.inject.Inject

class ListingDetailsLabelsOffsetInToolbarCalculator @Inject constructor(
    private val viewUtil: SCViewUtil
) {

    private var cachedOffsetInToolbar: Int = 0
    private var cachedOffsetInRv: Int = 0

    private var titleView: View? = null

    private var labelsView: View? = null

    val offsetInToolbar: Int
        get() {
            // A cached value of 0 means "not computed yet". With no title view the result stays 0,
            // and a real offset of 0 is measured again on every read. Example: a centre y of 300
            // and a measured height of 80 give 340.
            if (cachedOffsetInToolbar == 0) {
                titleView?.let {
                    val titleViewPositionY = viewUtil.getCenterInWindow(it)[1]
                    cachedOffsetInToolbar = titleViewPositionY + it.measuredHeight / 2
                }
            }
            return cachedOffsetInToolbar
        }

    fun setViews(titleView: View? = null, labelsView: View? = null) {
        this.titleView = titleView
        this.labelsView = labelsView
    }

    /**
     * Only the caches are cleared. The registered views stay in place until setViews replaces
     * them.
     */
    fun reset() {
        cachedOffsetInToolbar = 0
        cachedOffsetInRv = 0
    }
}
