/*
 * Row holder for a separator item that shows a text line between groups of results. The factory
 * inflates the separator layout without attaching it to the list, and bind copies the item's
 * separator text into the bound TextView each time the row is reused.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.R;
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.item.SCSeparatorResultListItem;

public final class SCSeparatorSearchResultsItemViewHolder extends ResultsItemViewHolder<SCSeparatorResultListItem> {
    public static final Companion Companion = new Companion(null);
    @BindView(R.id.st_tv_view_new_offers_separator)
    public TextView separatorTextView;

    public SCSeparatorSearchResultsItemViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    }

    @Override
    public void bind(SCSeparatorResultListItem resultListItem, int position) {
        Intrinsics.checkParameterIsNotNull(resultListItem, "resultListItem");
        // Throws UninitializedPropertyAccessException if view binding did not set
        // separatorTextView before bind is called.
        TextView textView = separatorTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("separatorTextView");
        }
        // Each bind sets the text again, so a recycled row never keeps the label from an earlier
        // item.
        textView.setText(resultListItem.getSeparatorText());
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Make SCSeparatorSearchResultsItemViewHolder
         * @param parent: resultList
         */
        public final SCSeparatorSearchResultsItemViewHolder create(ViewGroup parent) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            // The third argument, false, applies the parent's layout parameters but leaves
            // attaching to the RecyclerView.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.sc_view_new_offers_separator, parent, false);
            Companion companion = SCSeparatorSearchResultsItemViewHolder.Companion;
            Intrinsics.checkExpressionValueIsNotNull((Object) inflate, "view");
            return new SCSeparatorSearchResultsItemViewHolder(inflate);
        }
    }
}
