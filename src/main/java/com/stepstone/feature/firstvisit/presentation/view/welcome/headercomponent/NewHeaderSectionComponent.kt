/*
 * Base layout for newer header sections; each subclass decides how to display a styled user name
 * passed as a Spannable.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.widget.LinearLayout

abstract class NewHeaderSectionComponent(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    abstract fun setUserName(spannableText: Spannable)
}
