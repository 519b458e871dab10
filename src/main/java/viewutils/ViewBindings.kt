package viewutils

import android.view.View

fun <V : View> View.bindView(id: Int): Lazy<V> = lazy { findViewById<V>(id) }
