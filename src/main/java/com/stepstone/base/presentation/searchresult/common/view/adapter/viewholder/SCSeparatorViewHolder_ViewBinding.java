/*
 * Binds the separator TextView onto an SCSeparatorViewHolder, and bind relies on this field. A
 * missing id or a view that is not a TextView makes findRequiredViewAsType throw and name
 * separatorTextView.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;

public final class SCSeparatorViewHolder_ViewBinding implements Unbinder {
    public SCSeparatorViewHolder_ViewBinding(SCSeparatorViewHolder target, View view) {
        target.separatorTextView = Utils.findRequiredViewAsType(view, ResourceIds.st_tv_view_new_offers_separator, "field 'separatorTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        // No references to the bound views are kept.
    }
}
