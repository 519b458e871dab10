/*
 * Binds the retry button onto an SCRetryViewHolder, and the holder's constructor relies on this
 * field being set. If the id is missing or is not a Button, findRequiredViewAsType throws and
 * names retryButton.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter.viewholder;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;

public final class SCRetryViewHolder_ViewBinding implements Unbinder {
    public SCRetryViewHolder_ViewBinding(SCRetryViewHolder target, View view) {
        target.retryButton = Utils.findRequiredViewAsType(view, ResourceIds.sc_view_offers_retry_button, "field 'retryButton'", Button.class);
    }

    @Override
    public void unbind() {
        // No references to the bound views are kept.
    }
}
