/*
 * Base layout for header sections, with a helper that turns a count into text using NumberUtil and
 * the device's current default locale.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.stepstone.base.util.NumberUtil
import java.util.Locale

abstract class HeaderSectionComponent(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    fun getLocalizedString(number: Int): String {
        return NumberUtil.formatNumber(Locale.getDefault(), number)
    }
}
