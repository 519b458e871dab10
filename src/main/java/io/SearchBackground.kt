/*
 * Models the toolbar background as either a solid theme color or a drawable gradient resource id.
 */
package io

import androidx.annotation.DrawableRes
import app.theme.ColorValue

sealed class SearchBackground {
    class SolidBackground(val color: ColorValue) : SearchBackground()
    class GradientBackground(@param:DrawableRes val gradientResId: Int) : SearchBackground()
}
