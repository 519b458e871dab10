/*
 * Small View helpers: visibility setters, click listeners wrapped in SafeClickListener, a
 * top-margin setter, and lazy view lookups. The lazy variants run findViewById only on first
 * access, so they can be declared as properties before a layout exists.
 */
package app.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import app.clicks.SafeClickListener

/**
 * Lists children in index order, and an empty group gives an empty list.
 */
fun ViewGroup.getChildViews() = (0 until childCount).map { getChildAt(it) }

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Both click helpers pass through SafeClickListener's onSafeClick, so whatever filtering it
 * applies also applies here.
 */
fun View.setOnClick(listener: View.OnClickListener) {
    setOnClickListener(object : SafeClickListener() {
        override fun onSafeClick(v: View) {
            listener.onClick(v)
        }
    })
}

fun View.setOnClickAction(listener: () -> Unit) {
    setOnClickListener(object : SafeClickListener() {
        override fun onSafeClick(v: View) {
            listener()
        }
    })
}

/**
 * Does nothing when the layout params are null or are not margin params.
 */
fun View.setTopMargin(topMargin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = topMargin
}

fun <T : View> View.lazyFindView(@IdRes id: Int) = lazy { findView<T>(id) }

fun <T : View> Activity.lazyFindActivityView(@IdRes id: Int) = lazy { findActivityView<T>(id) }

fun <T : View> View.lazyFindChildView(@IdRes id: Int) = lazy { findChildView<T>(id) }

fun <T : View> RecyclerView.ViewHolder.lazyFindHolderItemView(@IdRes id: Int) = lazy { findHolderItemView<T>(id) }

private fun <T : View> View.findView(@IdRes id: Int): T = findViewById(id)

private fun <T : View> Activity.findActivityView(@IdRes id: Int): T = findViewById(id)

private fun <T : View> View.findChildView(@IdRes id: Int): T = findViewById(id)

private fun <T : View> RecyclerView.ViewHolder.findHolderItemView(@IdRes id: Int): T = itemView.findViewById(id)

fun View.visible() {
    visibility = View.VISIBLE
}
