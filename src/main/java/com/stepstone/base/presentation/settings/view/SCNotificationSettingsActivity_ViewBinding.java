/*
 * Binds the settings ListView into SCNotificationSettingsActivity. The one-argument constructor
 * uses the window's decor view as the root. The two-argument constructor lets the parent binding
 * run first and then looks up sc_lv_settings.
 */
package com.stepstone.base.presentation.settings.view;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.activity.SCActivity_ViewBinding;

public final class SCNotificationSettingsActivity_ViewBinding extends SCActivity_ViewBinding {
    public SCNotificationSettingsActivity_ViewBinding(SCNotificationSettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SCNotificationSettingsActivity_ViewBinding(SCNotificationSettingsActivity target, View view) {
        super(target, view);
        // ButterKnife's findRequiredViewAsType throws if the layout lacks this id or the view is
        // not a ListView.
        target.listView = Utils.findRequiredViewAsType(view, ResourceIds.sc_lv_settings, "field 'listView'", ListView.class);
    }
}
