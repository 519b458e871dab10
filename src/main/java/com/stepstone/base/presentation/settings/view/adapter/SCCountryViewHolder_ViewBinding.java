/*
 * Looks up the title and radio views of a country row by resource id and stores them in the
 * holder's public fields. The bind fails if either view is absent or has another type. Unbinding
 * clears both fields and is allowed only once.
 */
package com.stepstone.base.presentation.settings.view.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;

public final class SCCountryViewHolder_ViewBinding implements Unbinder {
    private SCCountryViewHolder target;

    public SCCountryViewHolder_ViewBinding(SCCountryViewHolder holder, View view) {
        this.target = holder;
        holder.title = Utils.findRequiredViewAsType(view, ResourceIds.sc_single_choice_item_title, "field 'title'", TextView.class);
        holder.radio = Utils.findRequiredViewAsType(view, ResourceIds.sc_single_choice_item_radio_control, "field 'radio'", RadioButton.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled before the views are cleared, so
        // a second unbind finds null and throws IllegalStateException.
        SCCountryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.radio = null;
    }
}
