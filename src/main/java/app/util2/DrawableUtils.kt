package app.util2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

object DrawableUtils {
    /** The drawable drawn at its intrinsic size; an empty 1x1 bitmap when there is none. */
    fun toBitmap(drawable: Drawable?): Bitmap =
        drawable?.toBitmap() ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
}
