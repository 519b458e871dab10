/*
 * Connects a settings row holder's fields to views in the row layout by resource id. The name and
 * description views are required, and a missing one makes the bind fail. The switch and label are
 * optional and stay null when the layout lacks them, which is why the rows check them for null
 * before use. Unbinding clears all four fields and is allowed once.
 */
package com.stepstone.base.presentation.settings.view.adapter.row;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;

public final class SCAbstractSettingsRow$Holder_ViewBinding implements Unbinder {
    private SCAbstractSettingsRow.Holder target;

    public SCAbstractSettingsRow$Holder_ViewBinding(SCAbstractSettingsRow.Holder holder, View view) {
        this.target = holder;
        holder.nameTextView = Utils.findRequiredViewAsType(view, ResourceIds.sc_tv_settings_item_name, "field 'nameTextView'", TextView.class);
        holder.descriptionTextView = Utils.findRequiredViewAsType(view, ResourceIds.sc_tv_settings_item_description, "field 'descriptionTextView'", TextView.class);
        // An optional lookup yields null instead of throwing when the layout has no view with this
        // id.
        holder.switcher = Utils.findOptionalViewAsType(view, ResourceIds.sc_switch_active, "field 'switcher'", SwitchCompat.class);
        holder.label = Utils.findOptionalViewAsType(view, ResourceIds.sc_label_active, "field 'label'", TextView.class);
    }

    @Override
    public void unbind() {
        SCAbstractSettingsRow.Holder target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTextView = null;
        target.descriptionTextView = null;
        target.switcher = null;
        target.label = null;
    }
}
