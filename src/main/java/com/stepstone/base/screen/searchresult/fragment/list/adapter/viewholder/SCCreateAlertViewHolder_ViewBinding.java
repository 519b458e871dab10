/*
 * Fills SCCreateAlertViewHolder's margin for rows not at the top of the list from the small margin
 * dimension, using only a Context and binding no views.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.stepstone.base.DimenResources;

public class SCCreateAlertViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept for callers that pass a View; only the view's context is used.
     */
    @Deprecated
    public SCCreateAlertViewHolder_ViewBinding(SCCreateAlertViewHolder target, View source) {
        this(target, source.getContext());
    }

    public SCCreateAlertViewHolder_ViewBinding(SCCreateAlertViewHolder target,
                                               Context context) {
        // The dimension is converted to whole pixels for the current display before being stored.
        target.topMarginWhenNotOnTopOfList = context.getResources().getDimensionPixelSize(
                DimenResources.sc_margin_small);
    }

    /**
     * No views were bound, so there is nothing to clear, and repeated calls never throw.
     */
    @Override
    public void unbind() {
    }
}
