/*
 * Shows a single-label row in the offers list, inflated from its own layout, with the label taken
 * from each OtherOffersSeparatorItem.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.item.OtherOffersSeparatorItem;

public class SCOtherOffersSeparatorViewHolder extends OfferViewHolder<OtherOffersSeparatorItem> {

    TextView separatorTextView;

    public SCOtherOffersSeparatorViewHolder(View itemView) {
        super(itemView);
        // Fills separatorTextView through SCOtherOffersSeparatorViewHolder_ViewBinding; without
        // it, bind would hit a null field.
        ButterKnife.bind(this, itemView);
    }

    public static SCOtherOffersSeparatorViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutResources.sc_view_new_offers_separator, parent, false);
        return new SCOtherOffersSeparatorViewHolder(view);
    }

    /**
     * The text is set on every bind, so a recycled row never keeps an earlier label.
     */
    @Override
    public void bind(OtherOffersSeparatorItem item, int position) {
        separatorTextView.setText(item.getText());
    }
}
