/*
 * Draws a circle in the theme's primary colour on a Google Map and moves the camera so a given
 * radius fits in view. addCircle gives the circle a translucent fill and an opaque outline, makes
 * it clickable and passes it to a callback. animateCameraToZoom jumps to a starting zoom, then
 * animates to the fitted zoom.
 */
package app.maps.circle

import android.content.Context
import androidx.appcompat.R
import androidx.core.graphics.ColorUtils
import app.theme2.resolveColor
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import kotlin.math.ln

fun GoogleMap.addCircle(context: Context, center: LatLng, radius: Double, onCircleAdded: (Circle) -> Unit) {
    addCircle(
        CircleOptions()
            .center(center)
            .radius(radius)
            .fillColor(ColorUtils.setAlphaComponent(context.resolveColor(R.attr.colorPrimary), 65))
            .strokeColor(context.resolveColor(R.attr.colorPrimary))
            .strokeWidth(5f)
    ).apply {
        isClickable = true
        onCircleAdded(this)
    }
}

fun GoogleMap.animateCameraToZoom(center: LatLng, radius: Double, zoom: Float?, onZoomChange: (zoom: Float) -> Unit) {
    // Zoom level derived from the radius on a log2 scale
    val zoomToFitCircle = (16 - ln(radius / 250) / ln(2.0)).toFloat()
    // With no zoom given, the camera starts at 90% of the fitted zoom (14 becomes 12.6) and then
    // zooms in.
    moveCamera(CameraUpdateFactory.newLatLngZoom(center, zoom ?: (zoomToFitCircle * 0.9).toFloat()))
    animateCamera(CameraUpdateFactory.zoomTo(zoomToFitCircle), 1000, null)
    // This runs as soon as the one-second animation starts, with the target zoom rather than the
    // current one.
    onZoomChange(zoomToFitCircle)
}
