/*
 * Assigns the view holder's checkBox and title from calls keyed by their resource ids and expected
 * classes, and nulls both on unbind. The holder is kept in target only so unbind can reach it.
 */
package com.stepstone.base.screen.filters.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.stepstone.base.ResourceIds;

public class SCListMultiChildFilterViewHolder_ViewBinding implements Unbinder {
    private SCListMultiChildFilterViewHolder target;

    public SCListMultiChildFilterViewHolder_ViewBinding(SCListMultiChildFilterViewHolder target, View source) {
        this.target = target;
        target.checkBox = c_2.c(source, ResourceIds.sc_item_filter_list_multi_checkbox, "field 'checkBox'", CheckBox.class);
        target.title = c_2.c(source, ResourceIds.sc_item_filter_list_multi_title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        SCListMultiChildFilterViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkBox = null;
        target.title = null;
    }
}
