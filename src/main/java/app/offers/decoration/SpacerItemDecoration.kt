/*
 * Puts the offer-list spacer drawable below every row except the last adapter item. getItemOffsets
 * reserves the gap and onDraw paints into it. Both read the same lazily loaded drawable, so the
 * reserved height and the painted height match.
 */
package app.offers.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources2.DrawableIds
import androidx.appcompat.content.res.AppCompatResources

class SpacerItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Loaded on first use and reused afterwards; if it is null, no gap is reserved and nothing is
     * drawn.
     */
    private val spacerDrawable: Drawable? by lazy { createSpacer(context) }

    private fun createSpacer(context: Context): Drawable? {
        return AppCompatResources.getDrawable(context, DrawableIds.sc_offer_list_spacer)
    }

    private fun getSpacer(): Drawable? {
        return spacerDrawable
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childPosition = parent.getChildAdapterPosition(view)
        val lastItemIndex = state.itemCount - 1
        // With 5 items, position 4 keeps zero offsets, and positions 0 to 3 get the drawable's
        // intrinsic height as a bottom gap.
        if (childPosition != lastItemIndex) {
            val spacerHeight = getSpacer()?.intrinsicHeight ?: 0
            outRect.set(0, 0, 0, spacerHeight)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        if (layoutManager == null) {
            return
        } else {
            canvas.save()
            val left: Int
            val right: Int
            // With clipToPadding, spacers are confined to the padded area; otherwise they span the
            // full width.
            if (parent.clipToPadding) {
                left = parent.paddingLeft
                right = parent.width - parent.paddingRight
                canvas.clipRect(
                    left,
                    parent.paddingTop,
                    right,
                    parent.height - parent.paddingBottom,
                )
            } else {
                left = 0
                right = parent.width
            }
            val itemCount = parent.childCount
            for (i in 0 until itemCount) {
                val child = parent.getChildAt(i)
                if (parent.getChildAdapterPosition(child) == state.itemCount - 1) continue
                getSpacer()?.let { spacerDrawable ->
                    val bounds = Rect()
                    parent.getDecoratedBoundsWithMargins(child, bounds)
                    // Anchored to the bottom of the decorated bounds and shifted by translationY,
                    // so the spacer follows rows that are animating.
                    val bottom = bounds.bottom + Math.round(child.translationY)
                    val top = bottom - spacerDrawable.intrinsicHeight
                    spacerDrawable.setBounds(left, top, right, bottom)
                    spacerDrawable.draw(canvas)
                }
            }
            canvas.restore()
        }
    }
}
