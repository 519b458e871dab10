/*
 * Finds the holder's title text view and its type and paste icons by resource id under the given
 * item view, and assigns them to its package-visible fields. Each lookup throws if its view is
 * missing or has the wrong type, naming the field in the message. unbind is empty, so all three
 * fields stay set after it is called.
 */
package com.stepstone.base.common.component.autosuggest.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.stepstone.base.ResourceIds;

public class SCAbstractAutoSuggestViewHolder_ViewBinding implements Unbinder {
    public SCAbstractAutoSuggestViewHolder_ViewBinding(SCAbstractAutoSuggestViewHolder scAbstractAutoSuggestViewHolder, View source) {
        scAbstractAutoSuggestViewHolder.suggestionTitle = butterknife.internal.Utils.findRequiredViewAsType(source, ResourceIds.sc_auto_suggest_item_title, "field 'suggestionTitle'", TextView.class);
        scAbstractAutoSuggestViewHolder.suggestionTypeIcon = butterknife.internal.Utils.findRequiredViewAsType(source, ResourceIds.sc_auto_suggest_image_view_company, "field 'suggestionTypeIcon'", ImageView.class);
        scAbstractAutoSuggestViewHolder.suggestionPasteIcon = butterknife.internal.Utils.findRequiredViewAsType(source, ResourceIds.sc_auto_suggest_image_view_paste, "field 'suggestionPasteIcon'", ImageView.class);
    }

    @Override
    public void unbind() {

    }
}
