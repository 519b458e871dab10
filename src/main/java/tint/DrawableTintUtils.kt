package tint

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.theme2.getColorAttribute
import app.theme2.isQOrLater

// Helpers for tinting a drawable resource.

fun Context.getTintedDrawableFromResource(resId: Int, attrId: Int, shared: Boolean): Drawable? {
    // getDrawable is nullable; each step below skips a null drawable and returns it.
    val drawable = ContextCompat.getDrawable(this, resId)
    val tint = getColorAttribute(this, attrId)
    // A drawable that must not share state is mutated before the filter is applied
    if (!shared && drawable != null) {
        // Without mutate, the filter would tint every drawable sharing this resource's constant
        // state.
        drawable.mutate()
    }
    // BlendModeColorFilter exists only from API 29, hence the version split.
    if (isQOrLater()) {
        if (drawable != null) {
            drawable.colorFilter = BlendModeColorFilter(tint, BlendMode.SRC_IN)
        }
    } else {
        // Older API levels use the deprecated PorterDuff overload
        @Suppress("DEPRECATION")
        if (drawable != null) {
            drawable.setColorFilter(tint, PorterDuff.Mode.SRC_IN)
        }
    }
    return drawable
}

/**
 * Same steps as getTintedDrawableFromResource, but takes a resolved color int instead of a theme
 * attribute.
 */
fun Context.getTintedDrawable(resId: Int, color: Int, shared: Boolean): Drawable? {
    val drawable = ContextCompat.getDrawable(this, resId)
    val tint = color
    // A drawable that must not share state is mutated before the filter is applied
    if (!shared && drawable != null) {
        drawable.mutate()
    }
    if (isQOrLater()) {
        if (drawable != null) {
            drawable.colorFilter = BlendModeColorFilter(tint, BlendMode.SRC_IN)
        }
    } else {
        // Older API levels use the deprecated PorterDuff overload
        @Suppress("DEPRECATION")
        if (drawable != null) {
            drawable.setColorFilter(tint, PorterDuff.Mode.SRC_IN)
        }
    }
    return drawable
}
