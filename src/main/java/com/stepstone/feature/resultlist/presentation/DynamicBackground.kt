/*
 * Paints an animated background from three overlapping radial gradients, each fading from a
 * resource color to transparent. Each GradientLayer holds observable width, height and orientation
 * fields. onLayout feeds the view size into every layer, and setOrientation feeds a tilt value and
 * schedules a redraw. A layer rebuilds its Paint only once all three fields hold values, and
 * rebuilds its bounds only once both size fields do. Until then its bounds stay an empty Rect, so
 * onDraw paints nothing for it.
 */
package com.stepstone.feature.resultlist.presentation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import app.jobsearch.resources.ResultListBackgroundAnimations
import app.jobalert3.ClearableObservableField
import kotlin.math.abs
import kotlin.math.pow

class DynamicBackground @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Drawn in list order, so the third layer paints over the second and the second over the
     * first.
     */
    private val layers: List<GradientLayer>

    init {
        val primary = resources.getColor(ResultListBackgroundAnimations.bg_anim_foreground, null)
        val secondary = resources.getColor(ResultListBackgroundAnimations.bg_anim_foreground2, null)
        val background = resources.getColor(ResultListBackgroundAnimations.bg_anim_foreground3, null)

        // The first layer sits at mid-height and moves horizontally with orientation. The second
        // is anchored 100px past the bottom-left corner and the third 100px past the top-right
        // corner, so only their fading edges show.
        layers = listOf(
            GradientLayer(
                color = primary,
                calculateRadius = { clampRadius(it, 2500F) },
                calculateCenterX = { orientation, width -> calculateCenterOffset(orientation, width) },
                calculateCenterY = { it / 2.0F }
            ),
            GradientLayer(
                color = secondary,
                calculateRadius = { clampRadius(it, 500F) },
                calculateCenterX = { _, _ -> -100F },
                calculateCenterY = { it + 100.0F }
            ),
            GradientLayer(
                color = background,
                calculateRadius = { clampRadius(it, 500F) },
                calculateCenterX = { _, it -> it + 100.0F },
                calculateCenterY = { -100.0F }
            )
        )
    }

    private fun calculateCenterOffset(orientation: Float, width: Int): Float {
        val halfWidth = (width / 2).toDouble()
        // Maps orientation linearly onto x, since toDegrees(PI / 2) is 90. With width 1080,
        // halfWidth is 540, so -90 gives 0, 0 gives 540 and 45 gives 810. Values beyond ±90 put the
        // center off-screen.
        val centerX = orientation * (halfWidth / Math.toDegrees(Math.PI / 2.0)) + halfWidth
        return centerX.toFloat()
    }

    /**
     * Grows the radius as 400 plus |orientation|^1.85, capped at max. For example, 0 gives 400,
     * while 30 gives about 940, which a max of 500 cuts to 500. With max 500, any |orientation|
     * above about 12 hits the cap.
     */
    private fun clampRadius(orientation: Float, max: Float): Float {
        val radius = (400.0 + abs(orientation.toDouble()).pow(1.85)).toFloat()
        return if (radius > max) max else radius
    }

    override fun onDraw(canvas: Canvas) {
        for (layer in layers) {
            canvas.drawRect(layer.bounds, layer.paint)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Width and height are already final once super.onLayout returns. Setting them triggers
        // each layer's bounds and paint observers.
        for (gradientLayer in layers) {
            gradientLayer.widthState.set(width)
            gradientLayer.heightState.set(height)
        }
    }

    /**
     * postInvalidate lets this be called off the UI thread. The new paints are picked up on the
     * next onDraw.
     */
    fun setOrientation(orientationY: Float) {
        for (layer in layers) {
            layer.orientation.set(orientationY)
        }
        postInvalidate()
    }

    /**
     * The lambdas decide where the gradient sits and how large it is. The layer itself only tracks
     * inputs and rebuilds paint and bounds when they change.
     */
    class GradientLayer(
        private val color: Int,
        private val calculateRadius: (Float) -> Float,
        private val calculateCenterX: (Float, Int) -> Float,
        private val calculateCenterY: (Int) -> Float
    ) {
        /**
         * Replaced as a whole rather than mutated, so onDraw always sees a complete Paint.
         */
        var paint = Paint()
            private set

        var bounds = Rect()
            private set

        val widthState = ClearableObservableField<Int>()
        val heightState = ClearableObservableField<Int>()
        val orientation = ClearableObservableField<Float>()

        init {
            setupBounds()
            observeFields()
        }

        /**
         * Returns early while any field is still unset, keeping the previous paint. The colors go
         * from color at the center to fully transparent at radius. CLAMP keeps everything beyond
         * the radius transparent.
         */
        private fun calculatePaint() {
            val orientation = orientation.get() ?: return
            val width = widthState.get() ?: return
            val centerX = calculateCenterX(orientation, width)

            val height = heightState.get() ?: return
            val centerY = calculateCenterY(height)

            val radius = calculateRadius(this.orientation.get() ?: return)
            paint = Paint().apply {
                isAntiAlias = true
                shader = RadialGradient(
                    centerX, centerY, radius, intArrayOf(color, 0x00000000),
                    null, Shader.TileMode.CLAMP
                )
            }
        }

        private fun observeFields() {
            orientation.observeUnit(::calculatePaint)
            widthState.observeUnit(::calculatePaint)
            heightState.observeUnit(::calculatePaint)
        }

        /**
         * Both handlers need the other dimension, so bounds appear only after both width and
         * height have been set at least once.
         */
        private fun setupBounds() {
            widthState.observeValue {
                onWidthChanged(it)
            }

            heightState.observeValue {
                onHeightChanged(it)
            }
        }

        private fun onHeightChanged(height: Int) {
            val width = widthState.get() ?: return
            bounds = Rect(0, 0, width, height)
        }

        private fun onWidthChanged(width: Int) {
            val height = heightState.get() ?: return
            bounds = Rect(0, 0, width, height)
        }
    }

    companion object
}
