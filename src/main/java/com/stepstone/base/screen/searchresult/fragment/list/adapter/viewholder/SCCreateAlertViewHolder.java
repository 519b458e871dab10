/*
 * Shows a create-alert button as a list row. Taps are forwarded to the offer click listener, and
 * on each bind the button's top margin is set according to whether the item sits at the top of the
 * list.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.stepstone.base.screen.alerts.component.SCCreateAlertListButtonComponent;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.item.CreateAlertItem;
import com.stepstone.base.util.view.SCOnSingleClickListener;

public class SCCreateAlertViewHolder extends OfferViewHolder<CreateAlertItem> {

    private SCCreateAlertListButtonComponent listButton;

    /**
     * Top margin in pixels for a row not at the top of the list. It is package-private so
     * SCCreateAlertViewHolder_ViewBinding can fill it from a dimension resource, and it stays 0
     * until something sets it.
     */
    int topMarginWhenNotOnTopOfList;

    public SCCreateAlertViewHolder(SCCreateAlertListButtonComponent itemView) {
        super(itemView);
        this.listButton = itemView;

        listButton.setOnClickListener(new SCOnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // There is no null check here, so the offer click listener must be set before the
                // first tap.
                SCCreateAlertViewHolder.this.getOfferClickListener().onCreateAlertClicked();
            }
        });
    }

    public static SCCreateAlertViewHolder create(ViewGroup parent) {
        // The button is built in code with null attributes, so its layout params come from the
        // parent it is later added to.
        SCCreateAlertListButtonComponent v = new SCCreateAlertListButtonComponent(parent.getContext(), null);
        return new SCCreateAlertViewHolder(v);
    }


    @Override
    public void bind(CreateAlertItem item, int position) {
        // Requires the button to already hold MarginLayoutParams. Null params fail at the margin
        // reads, and any other params type fails the cast.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) listButton.getLayoutParams();

        //No top margin if we are at top of list
        if (item.isOnTopOfList()) {
            // Left and right margins are kept, and the bottom margin is always zeroed. For
            // example, with topMarginWhenNotOnTopOfList at 8 px, a row below the top gets a top
            // margin of 8 and the top row gets 0.
            params.setMargins(params.leftMargin, 0, params.rightMargin, 0);
        } else {
            params.setMargins(params.leftMargin, topMarginWhenNotOnTopOfList, params.rightMargin, 0);
        }
        // Setting the params again makes the button lay out with the new margins. Editing the
        // object alone would not trigger a layout.
        listButton.setLayoutParams(params);
    }
}
