/*
 * Adapts a list of sorting options to menu rows, each showing an option's title and icon plus a
 * radio button, and highlights at most one row. The single int selectedPosition is the shared
 * state. bindItem compares each row's position with it and passes the result to the holder, which
 * sets selected or checked on all three views together.
 */
package com.stepstone.base.screen.searchresult.fragment.list.component.sorting;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.common.sorting.SortingOption;
import com.stepstone.base.presentation.adapter.ItemAdapter;

import java.util.List;

public class SCSortingMenuAdapter extends ItemAdapter<SortingOption, SCSortingMenuAdapter.ViewHolder> {

    /**
     * With the default -1, no row is highlighted as long as bound positions are non-negative.
     */
    private int selectedPosition = -1;

    public SCSortingMenuAdapter(List<SortingOption> items) {
        super(items, LayoutResources.sc_item_sorting_menu);
    }

    /**
     * Only stores the index, so rows that are already bound keep their look until they are bound
     * again.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void bindItem(ViewHolder holder, SortingOption option, Context context, int position) {
        holder.bindSortingOption(option);
        // Example: with selectedPosition 2, the row at position 2 gets true and every other row
        // gets false.
        holder.setHighlighted(isSelectedPosition(position));
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public boolean isSelectedPosition(int position) {
        return selectedPosition == position;
    }

    public static class ViewHolder {

        TextView titleView;
        ImageView iconView;
        RadioButton radioButton;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        private void bindSortingOption(SortingOption sortingOption) {
            titleView.setText(sortingOption.getTitle());
            iconView.setImageResource(sortingOption.getIconResource());
        }

        private void setHighlighted(boolean highlighted) {
            titleView.setSelected(highlighted);
            iconView.setSelected(highlighted);
            radioButton.setChecked(highlighted);
        }
    }
}
