/*
 * Binds the base option row's layout container and title text from the inflated item view.
 * Subclass bindings call this constructor first, then bind their own fields. unbind does nothing,
 * so the fields stay set.
 */
package com.stepstone.base.presentation.options.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.stepstone.base.ResourceIds;

public class SCOptionsViewHolder_ViewBinding implements Unbinder {

    public SCOptionsViewHolder_ViewBinding(SCOptionsViewHolder target, View source) {
        target.itemLayout = c_2.c(source, ResourceIds.sc_options_item_layout, "field 'itemLayout'", LinearLayout.class);
        target.optionTitle = c_2.c(source, ResourceIds.sc_options_item_title, "field 'optionTitle'", TextView.class);
    }

    @Override
    public void unbind() {
    }

}
