/*
 * Turns domain settings items into list rows, choosing one row class for each item kind and giving
 * every row the same presenter. The rows are kept in the base adapter's rows list, and each
 * setItems call replaces what was there before.
 */
package com.stepstone.base.presentation.settings.view.adapter;

import com.stepstone.base.domain.model.SettingsItem;
import com.stepstone.base.presentation.presenters.NotificationSettingsPresenter;
import com.stepstone.base.presentation.settings.view.adapter.row.SCAbstractSettingsRow;
import com.stepstone.base.presentation.settings.view.adapter.row.NavigationSettingsRow;
import com.stepstone.base.presentation.settings.view.adapter.row.NotificationSettingsRow;
import com.stepstone.base.presentation.settings.view.adapter.row.SettingsChoiceRow;
import com.stepstone.base.presentation.settings.view.adapter.row.ToggleSettingsRow;
import com.stepstone.base.ui.list.BaseListAdapter;
import com.stepstone.base.util.dependencies.ActivityScope;

import java.util.List;

@ActivityScope
public final class SCSettingsAdapter extends BaseListAdapter<SCAbstractSettingsRow> {
    /**
     * The list is cleared before rows are added, so calling this twice with the same items gives
     * one row per item, not two. An empty list leaves the adapter with no rows.
     */
    public final void setItems(List<? extends SettingsItem> list, NotificationSettingsPresenter presenter) {
        this.rows.clear();
        for (SettingsItem settingsItem : list) {
            addRow(settingsItem, presenter);
        }
    }

    /**
     * The type checks run in order and the first match wins. An item that matches none of the four
     * kinds gets no row, so the row count can be smaller than the list size.
     */
    private final void addRow(SettingsItem settingsItem, NotificationSettingsPresenter presenter) {
        if (settingsItem instanceof SettingsItem.ToggleItem) {
            this.rows.add(new ToggleSettingsRow(presenter, (SettingsItem.ToggleItem) settingsItem));
        } else if (settingsItem instanceof SettingsItem.NavigationItem) {
            this.rows.add(new NavigationSettingsRow(presenter, (SettingsItem.NavigationItem) settingsItem));
        } else if (settingsItem instanceof SettingsItem.NotificationSettingsItem) {
            this.rows.add(new NotificationSettingsRow(presenter, (SettingsItem.NotificationSettingsItem) settingsItem));
        } else if (settingsItem instanceof SettingsItem.ChoiceItem) {
            this.rows.add(new SettingsChoiceRow(presenter, (SettingsItem.ChoiceItem) settingsItem));
        }
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }
}
