package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * Inflates a ViewDataBinding for a [Fragment].
 *
 * This extension function simplifies binding creation by automatically setting
 * the fragment as the lifecycle owner.
 *
 * @param T The type of the ViewDataBinding.
 * @param inflater The LayoutInflater.
 * @param container The ViewGroup container.
 * @param layoutId The layout resource ID.
 * @return The inflated and configured binding.
 */
internal fun <T : ViewDataBinding> Fragment.inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
    layoutId: Int,
): T {
    // The cast is unchecked: layoutId must inflate a binding of type T, or a ClassCastException
    // surfaces at the caller's use site.
    return DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false).apply {
        // Setting the fragment as lifecycle owner lets LiveData-bound expressions refresh while it
        // is active.
        lifecycleOwner = this@inflateBinding
    } as T
}

/**
 * Shows the view when [visible] is true, otherwise sets it to [View.GONE].
 */
fun View.setVisible(visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Replaces an item decoration on a [RecyclerView].
 *
 * The old decoration is only removed and the new one only added when not null.
 *
 * @param decoration The old item decoration to remove.
 * @param newDecoration The new item decoration to add.
 */
internal fun RecyclerView.replaceItemDecoration(
    decoration: RecyclerView.ItemDecoration?,
    newDecoration: RecyclerView.ItemDecoration?,
) {
    // If both arguments are null, nothing changes.
    decoration?.let { removeItemDecoration(it) }
    newDecoration?.let { addItemDecoration(it) }
}

/**
 * Updates an item in the [RecyclerView] adapter if it implements [ItemUpdatable].
 *
 * @param T The type of the item to update.
 * @param item The item to update in the adapter.
 */
internal fun <T> RecyclerView.updateAdapterItem(item: T) {
    // Only the raw interface is checked, since T is erased. The item must match the adapter's own
    // type. A null or non-ItemUpdatable adapter makes this a no-op.
    if (adapter is ItemUpdatable<*>) {
        (adapter as? ItemUpdatable<T>)?.update(item)
    }
}
