package com.stepstone.base.core.common.os

import android.app.Application
import android.util.TypedValue
import javax.inject.Inject

/** Converts dimensions with the display metrics of the application's resources. */
class SCDimensionUtil @Inject constructor(private val application: Application) {

    /** The number of pixels [dp] density-independent pixels take on this screen. */
    fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, application.resources.displayMetrics)
}
