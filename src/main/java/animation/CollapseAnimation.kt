package animation

import android.view.View

/**
 * Shrinks the view from its current height to 0.
 */
class CollapseAnimation(view: View) : SizeAnimation(view, view.measuredHeight, 0)
