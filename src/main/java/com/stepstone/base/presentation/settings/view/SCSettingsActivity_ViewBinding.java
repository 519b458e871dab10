/*
 * Binds the settings activity's list to its field. The base binding runs first for the parent's
 * views, then listView is assigned from Utils.b with the sc_lv_settings id and the ListView class.
 */
package com.stepstone.base.presentation.settings.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.stepstone.base.common.activity.SCActivity_ViewBinding;
import com.stepstone.borowf01.R;

public final class SCSettingsActivity_ViewBinding extends SCActivity_ViewBinding<SCSettingsActivity> {

    @UiThread
    public SCSettingsActivity_ViewBinding(SCSettingsActivity target, View source) {
        super(target, source);

        target.listView = Utils.b(source, R.id.sc_lv_settings, "field 'listView'", ListView.class);
    }
}
