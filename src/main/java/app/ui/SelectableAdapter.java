/*
 * Single-choice variant of CriteriaAdapter. Each row is a SingleChoiceItem showing the item's text
 * and a check, and a tap on any row but the first replaces the whole selection with that item.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.stepstone.base.common.component.SingleChoiceItem;

import app.resources2.LayoutIds;

/**
 * Single choice: a tap makes the item the only one selected.
 */
public class SelectableAdapter<T> extends CriteriaAdapter<T, SingleChoiceItem> {

    public SelectableAdapter(T firstItem) {
        super(firstItem);
    }

    @Override
    protected void onItemTapped(T item) {
        // Clearing first keeps at most one item selected, and tapping the chosen item again leaves
        // it chosen; for example, selection [A] and a tap on B gives [B].
        selectedItems.clear();
        selectedItems.add(item);
    }

    @Override
    protected SingleChoiceItem createItemView(ViewGroup parent) {
        return (SingleChoiceItem) LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.sc_dialog_listitem_singlechoice, parent, false);
    }

    @Override
    protected void bindViewHolder(ItemHolder<SingleChoiceItem> holder, T item, Context context, int position) {
        holder.item.setName(String.valueOf(item));
        // Row 0 is checked only while nothing is selected.
        holder.item.setChecked(isChosen(item, position));
    }
}
