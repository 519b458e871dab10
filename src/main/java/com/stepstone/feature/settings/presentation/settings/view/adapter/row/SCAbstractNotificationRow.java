package com.stepstone.feature.settings.presentation.settings.view.adapter.row;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.stepstone.base.core.common.os.SCOsVersion;
import com.stepstone.feature.settings.R;
import com.stepstone.feature.settings.domain.model.SCSettingsItemModel;
import com.stepstone.feature.settings.presentation.settings.navigation.SCSettingsNavigator;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

@Metadata(d1 = "\0P\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\b&\u0018\u00002\u00020\u0001B\u0019\b\u0004\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J+\u0010\r\u001a\u00020\u000e2\n\u0010\u000f\u001a\u00060\u0010R\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u00032\u0006\u0010\u0011\u001a\u00020\u0012H\u0014\u00a2\u0006\u0002\u0010\u0013J\u0010\u0010\u0014\u001a\u00020\u000e2\u0006\u0010\u0015\u001a\u00020\u0016H\u0003J,\u0010\u0017\u001a\u00020\u000e2\n\u0010\u0018\u001a\u0006\u0012\u0002\b\u00030\u00192\u0006\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u001c\u001a\u00020\u00032\u0006\u0010\u0011\u001a\u00020\u0012H\u0016J\u001a\u0010\u001d\u001a\u00020\u000e2\u0006\u0010\u0011\u001a\u00020\u00122\b\u0010\u001e\u001a\u0004\u0018\u00010\u001fH\u0003R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\u0007\u001a\u00020\b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\f\u00a8\u0006 ", d2 = {"Lcom/stepstone/feature/settings/presentation/settings/view/adapter/row/SCAbstractNotificationRow;", "Lcom/stepstone/feature/settings/presentation/settings/view/adapter/row/SCAbstractSettingsRow;", "nameResId", "", "itemModel", "Lcom/stepstone/feature/settings/domain/model/SCSettingsItemModel$ChannelSettingsItemModel;", "(ILcom/stepstone/feature/settings/domain/model/SCSettingsItemModel$ChannelSettingsItemModel;)V", "settingsNavigator", "Lcom/stepstone/feature/settings/presentation/settings/navigation/SCSettingsNavigator;", "getSettingsNavigator", "()Lcom/stepstone/feature/settings/presentation/settings/navigation/SCSettingsNavigator;", "setSettingsNavigator", "(Lcom/stepstone/feature/settings/presentation/settings/navigation/SCSettingsNavigator;)V", "fillHolder", "", "holder", "Lcom/stepstone/feature/settings/presentation/settings/view/adapter/row/SCAbstractSettingsRow$Holder;", "context", "Landroid/content/Context;", "(Lcom/stepstone/feature/settings/presentation/settings/view/adapter/row/SCAbstractSettingsRow$Holder;Ljava/lang/Integer;Landroid/content/Context;)V", "goToChannelSettings", "channel", "", "onClick", "parent", "Landroid/widget/AdapterView;", "clickedView", "Landroid/view/View;", "position", "setUpButton", "label", "Landroid/widget/TextView;", "settings_stepstoneRelease"}, mv = {1, 1, 15})
public abstract class SCAbstractNotificationRow extends SCAbstractSettingsRow {
    private final SCSettingsItemModel.ChannelSettingsItemModel channelSettings;
    @Inject
    public SCSettingsNavigator settingsNavigator;

    @TargetApi(26)
    private final void goToChannelSettings(String channel) {
        if (this.channelSettings.areNotificationsEnabled()) {
            SCSettingsNavigator settingsNavigator = this.settingsNavigator;
            if (settingsNavigator != null) {
                settingsNavigator.openChannelNotificationSettings(channel);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("settingsNavigator");
                throw null;
            }
        } else {
            SCSettingsNavigator settingsNavigator = this.settingsNavigator;
            if (settingsNavigator != null) {
                settingsNavigator.openAppNotificationSettings();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("settingsNavigator");
                throw null;
            }
        }
    }

    protected SCAbstractNotificationRow(int nameResId, SCSettingsItemModel.ChannelSettingsItemModel itemModel) {
        super(R.layout.sc_item_settings_notifications, nameResId);
        Intrinsics.checkParameterIsNotNull(itemModel, "itemModel");
        this.channelSettings = itemModel;
    }

    @Override // com.stepstone.feature.settings.presentation.settings.view.adapter.row.SCAbstractSettingsRow
    protected void fillHolder(SCAbstractSettingsRow.Holder holder, Integer nameResId, Context context) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(context, "context");
        super.fillHolder(holder, nameResId, context);
        // The channel state can only be shown on versions that have notification channels.
        if (SCOsVersion.isOreoOrNewer()) {
            setUpButton(context, holder.getLabel());
        }
    }

    @TargetApi(26)
    private final void setUpButton(Context context, TextView textView) {
        int labelResId;
        boolean isOn = false;
        if (this.channelSettings.isChannelEnabled() && this.channelSettings.areNotificationsEnabled()) {
            isOn = true;
        }
        if (textView != null) {
            textView.setActivated(isOn);
            if (isOn) {
                labelResId = R.string.sc_lbl_settings_label_on;
            } else {
                labelResId = R.string.sc_lbl_settings_label_off;
            }
            textView.setText(context.getString(labelResId));
        }
    }

    @Override // com.stepstone.feature.settings.presentation.settings.view.adapter.row.SCAbstractSettingsRow
    public void onClick(AdapterView<?> parent, View clickedView, int position, Context context) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(clickedView, "clickedView");
        Intrinsics.checkParameterIsNotNull(context, "context");
        super.onClick(parent, clickedView, position, context);
        goToChannelSettings(this.channelSettings.getChannel());
    }
}
