package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Inflates [layoutId] into [parent] (added to it when [attachToParent]) and returns the new view.
 */
internal fun inflateSettingsLayout(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): View {
    val view = inflater.inflate(layoutId, parent, false)
    if (attachToParent) parent?.addView(view)
    return view
}
