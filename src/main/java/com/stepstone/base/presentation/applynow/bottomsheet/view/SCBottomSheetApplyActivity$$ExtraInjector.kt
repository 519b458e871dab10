/*
 * Copies the applyTypeDetails value returned for the launching source onto the activity, and
 * assigns it only when non-null, so an existing value is kept otherwise.
 */
package com.stepstone.base.presentation.applynow.bottomsheet.view

import com.a.a.a_2
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails

@Suppress("UNCHECKED_CAST")
object `SCBottomSheetApplyActivity$$ExtraInjector` {
    @JvmStatic
    fun inject(finder: a_2.a_3, target: SCBottomSheetApplyActivity, source: Any?) {
        val extra1 = finder.a(source, "applyTypeDetails") as SCApplyTypeDetails?
        if (extra1 != null) target.applyTypeDetails = extra1
    }
}
