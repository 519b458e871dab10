/*
 * Shows the empty-results row of the search list. Creator inflates the row layout, and bind passes
 * each item's details to an SCEmptyResultListComponent. bind throws
 * UninitializedPropertyAccessException while emptyView is still null.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.common.component.SCEmptyResultListComponent;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.item.EmptySearchResultsItem;

import kotlin.jvm.internal.Intrinsics;

public final class SCEmptySearchResultsViewHolder
        extends OfferViewHolder<EmptySearchResultsItem> {
    public static final Creator creator = new Creator();
    /**
     * Public so SCEmptySearchResultsViewHolder_ViewBinding can assign it and clear it again on
     * unbind.
     */
    public SCEmptyResultListComponent emptyView;

    /**
     * Takes an already inflated row and does no view lookup of its own.
     */
    public SCEmptySearchResultsViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(EmptySearchResultsItem offerResultListItem, int position) {
        Intrinsics.checkParameterIsNotNull(offerResultListItem, "offerResultListItem");
        SCEmptyResultListComponent scEmptyView = this.emptyView;
        // Details are set on every bind, so a recycled row never keeps an earlier item's details.
        if (scEmptyView != null) {
            scEmptyView.setDetails(offerResultListItem.getDetails());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("emptyView");
            throw null;
        }
    }

    public static final SCEmptySearchResultsViewHolder create(ViewGroup parent) {
        return creator.create(parent);
    }

    public static final class Creator {
        private Creator() {
        }

        public final SCEmptySearchResultsViewHolder create(ViewGroup parent) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            // Inflating against the parent with attachToRoot false gives the row the parent's
            // layout params without adding it to the parent.
            View realView = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.sc_component_empty_search_results_row, parent, false);
            Creator creator = SCEmptySearchResultsViewHolder.creator;
            Intrinsics.checkExpressionValueIsNotNull(realView, "view");
            return new SCEmptySearchResultsViewHolder(realView);
        }

    }
}
