/*
 * Shows one filter item as a title with a checkbox, and keeps the checkbox, the title's selected
 * look and the shared filter selection in step. bind reads the item at the given position,
 * restores the checkbox quietly and then re-attaches this holder as the listener. After that, a
 * tap on the row only toggles the checkbox, and onCheckedChanged does the selecting or deselecting
 * and notifies the selector.
 */
package com.stepstone.base.screen.filters.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.db.model.FilterItem;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.screen.filters.adapter.SCMainFiltersAdapter;

public class SCListMultiChildFilterViewHolder extends BaseAlertState implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    protected CheckBox checkBox;

    protected TextView title;

    private FilterItem item;

    /**
     * ButterKnife.bind fills checkBox and title here, so both are set before any bind call uses
     * them; the row click listener is set once per holder, not once per bind.
     */
    public SCListMultiChildFilterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
    }

    public static BaseAlertState create(ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller attaches
        // the returned view.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.sc_item_filter_list_multi, parent, false);
        return new SCListMultiChildFilterViewHolder(view);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Keeps the title's selected look matching the box, whether the toggle came from a row tap
        // or a direct tap on the checkbox.
        title.setSelected(isChecked);

        if (isChecked) {
            filterSelector.selectItem(section, item);
        } else {
            filterSelector.deselectItem(section, item);
        }

        filterSelector.notifySelectionChanged(false);
    }

    @Override
    public void onClick(View v) {
        // Goes through setChecked instead of changing the selection directly, so onCheckedChanged
        // does that work; tapping the row of a checked item unchecks and deselects it.
        checkBox.setChecked(!checkBox.isChecked());
    }

    @Override
    public void bind(FilterSection section, int position, SCMainFiltersAdapter adapter) {
        // super.bind runs first; section, filterSelector and isItemSelected used below belong to
        // the superclass.
        super.bind(section, position, adapter);

        // position indexes this section's items, and an element that is not a FilterItem fails the
        // cast with ClassCastException.
        item = (FilterItem) section.getItems().get(position);
        boolean isSelected = isItemSelected(item);

        title.setText(item.getName());

        // Detach the listener so restoring the state does not count as a user change
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(isSelected);
        checkBox.setOnCheckedChangeListener(this);

        title.setSelected(isSelected);
    }
}
