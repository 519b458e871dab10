/*
 * Base row for notification settings that shows an on/off label and opens system notification
 * settings when tapped. The label is set only on Android 8.0 (API 26) and above, where
 * notification channels exist. Its state comes from the item model's channel-level and app-level
 * flags. settingsNavigator is filled by this class's member injector.
 */
package com.stepstone.base.presentation.settings.view.adapter.row;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.stepstone.base.core.ui.LayoutResources;
import app.labels.StringResources;
import com.stepstone.base.core.common.os.OsVersion;
import com.stepstone.base.presentation.settings.navigation.SCSettingsNavigator;
import com.stepstone.base.domain.model.SettingsItem;

import javax.inject.Inject;

public abstract class SCAbstractNotificationRow extends SCAbstractSettingsRow {
    private final SettingsItem.NotificationItemModel itemModel;
    @Inject
    public SCSettingsNavigator settingsNavigator;

    protected SCAbstractNotificationRow(int titleRes, SettingsItem.NotificationItemModel notificationItemModel) {
        super(LayoutResources.sc_item_settings_notifications, titleRes);
        this.itemModel = notificationItemModel;
    }

    @Override
    protected void bindHolder(SCAbstractSettingsRow.Holder holder, Integer num, Context context) {
        super.bindHolder(holder, num, context);
        if (OsVersion.isOreoOrAbove()) {
            updateLabel(context, holder.label);
        }
    }

    @TargetApi(26)
    private final void updateLabel(Context context, TextView textView) {
        // The label is on only when both the channel and the app's notifications are enabled. For
        // example, channel on with app notifications off gives off.
        boolean enabled = this.itemModel.isChannelEnabled() && this.itemModel.areNotificationsEnabled();
        // The holder binds label as an optional view, so a layout without it leaves the field null
        // and this step is skipped.
        if (textView != null) {
            textView.setActivated(enabled);
            textView.setText(context.getString(enabled ? StringResources.sc_lbl_settings_label_on : StringResources.sc_lbl_settings_label_off));
        }
    }

    @TargetApi(26)
    private final void navigate(String str) {
        // If app-level notifications are off, the app notification page opens and the channel id
        // passed in is ignored; otherwise that channel's page opens.
        if (this.itemModel.areNotificationsEnabled()) {
            this.settingsNavigator.openChannelSettings(str);
        } else {
            this.settingsNavigator.openAppNotificationSettings();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, Context context) {
        super.onItemClick(adapterView, view, position, context);
        navigate(this.itemModel.getChannelId());
    }
}
