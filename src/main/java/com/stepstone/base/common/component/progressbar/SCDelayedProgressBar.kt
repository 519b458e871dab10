package com.stepstone.base.common.component.progressbar

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.ContentLoadingProgressBar

/**
 * The toolbar's progress bar; hide() waits until the bar has been shown for a minimum time.
 */
class SCDelayedProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ContentLoadingProgressBar(context, attrs)
