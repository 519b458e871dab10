package util

import android.view.View

/** View.VISIBLE when true, View.INVISIBLE (keeps its space) when false. */
fun Boolean.toVisibilityOrInvisible(): Int = if (this) View.VISIBLE else View.INVISIBLE
