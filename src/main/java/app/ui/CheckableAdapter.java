/*
 * A CriteriaAdapter for multiple choice: a tap toggles the item's membership in selectedItems.
 * Each row is a MultiChoiceItem that shows the item's text and a selected state taken from
 * isChosen.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;

import com.stepstone.base.common.component.MultiChoiceItem;

/**
 * Multiple choice: a tap adds the item to the selection or takes it out again.
 */
public class CheckableAdapter<T> extends CriteriaAdapter<T, MultiChoiceItem> {

    public CheckableAdapter(T firstItem) {
        super(firstItem);
    }

    @Override
    protected void onItemTapped(T item) {
        // remove returns false when the item was absent, so one call both tests and removes.
        // Tapping the same item twice leaves the selection unchanged.
        if (!selectedItems.remove(item)) {
            selectedItems.add(item);
        }
    }

    @Override
    protected MultiChoiceItem createItemView(ViewGroup parent) {
        return new MultiChoiceItem(parent.getContext());
    }

    @Override
    protected void bindViewHolder(ItemHolder<MultiChoiceItem> holder, T item, Context context, int position) {
        // String.valueOf prints "null" for a null item rather than throwing.
        holder.item.setName(String.valueOf(item));
        holder.item.setSelected(isChosen(item, position));
    }
}
