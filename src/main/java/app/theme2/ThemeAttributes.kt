/*
 * Reads one theme attribute from a Context as a color or a resource id, returning the given
 * default when the theme does not supply it. Each reader obtains a one-element styled array, reads
 * index 0 and recycles it before returning; the Context extensions only forward.
 */
package app.theme2

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.IdRes

fun getColorAttribute(context: Context, @AttrRes attr: Int, @ColorInt defaultValue: Int = 0): Int {
    val ta = context.obtainStyledAttributes(intArrayOf(attr))
    val value = ta.getColor(0, defaultValue)
    ta.recycle()
    return value
}

fun Context.resolveColor(@AttrRes attr: Int, @ColorInt defaultValue: Int = 0): Int =
    getColorAttribute(this, attr, defaultValue)

fun getResourceIdAttribute(context: Context, @AttrRes attr: Int, @IdRes defaultValue: Int): Int {
    val ta = context.obtainStyledAttributes(intArrayOf(attr))
    val value = ta.getResourceId(0, defaultValue)
    ta.recycle()
    return value
}

/**
 * Unlike getResourceIdAttribute, the default is optional here and falls back to 0.
 */
fun Context.resolveResourceId(@AttrRes attr: Int, @IdRes defaultValue: Int = 0): Int =
    getResourceIdAttribute(this, attr, defaultValue)
