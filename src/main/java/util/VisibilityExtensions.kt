package util

import android.view.View

/** View.VISIBLE when true, View.INVISIBLE (keeps its space) when false. */
fun Boolean.toVisibilityOrInvisible(): Int = if (this) View.VISIBLE else View.INVISIBLE

/** View.VISIBLE when visible, View.GONE (frees its space) otherwise. */
fun toVisibilityOrGone(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE
