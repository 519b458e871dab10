package bindings

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The view with this id in the holder's item view, looked up on first use. */
fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): Lazy<V> = lazy { itemView.findViewById<V>(id) }
