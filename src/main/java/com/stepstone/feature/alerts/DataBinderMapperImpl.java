/*
 * Resolves data-binding classes for the five notification-settings layouts of this module. A
 * layout resource id is first mapped to a small index. The view's tag is then checked against the
 * expected layout tag, and only on a match is the generated binding built. collectDependencies
 * names three other mappers so that the data binding library can also resolve layouts this mapper
 * does not handle.
 */
package com.stepstone.feature.alerts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.alertsearch.resources.AlertSearchLayouts;

import databinding.ActivityNotificationSettinsBinding;
import databinding.NotificationSettingsItemGroupLabelBinding;
import databinding.NotificationSettingsItemLabelBinding;
import databinding.NotificationSettingsItemMoreBinding;
import databinding.NotificationSettingsItemSwitcherBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are 1 to 5. SparseIntArray.get returns 0 for a
     * missing key, so 0 means the layout is not handled here.
     */
    private static final SparseIntArray layoutIds;

    static {
        layoutIds = new SparseIntArray(5);
        layoutIds.put(AlertSearchLayouts.activity_notification_settins, 1);
        layoutIds.put(AlertSearchLayouts.notification_settings_item_group_label, 2);
        layoutIds.put(AlertSearchLayouts.notification_settings_item_label, 3);
        layoutIds.put(AlertSearchLayouts.notification_settings_item_more, 4);
        layoutIds.put(AlertSearchLayouts.notification_settings_item_switcher, 5);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list holds the base adapters mapper, the base module mapper and the result list
        // module mapper, in that order.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.stepstone.base.DataBinderMapperImpl());
        result.add(new com.stepstone.feature.resultlist.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, notification_settings_item_more yields 4. The view's tag must then equal
        // "layout/notification_settings_item_more_0".
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // Known layouts need a tag on the root view; a missing tag throws rather than
                // returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch (id) {
                case 1: {
                    if ("layout/activity_notification_settins_0".equals(tag)) {
                        return new ActivityNotificationSettinsBinding(component, view);
                    }
                    // A tag that does not match the expected layout tag throws with the received
                    // value. The same pattern holds for cases 2 to 5.
                    throw new IllegalArgumentException("The tag for activity_notification_settins is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/notification_settings_item_group_label_0".equals(tag)) {
                        return new NotificationSettingsItemGroupLabelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for notification_settings_item_group_label is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/notification_settings_item_label_0".equals(tag)) {
                        return new NotificationSettingsItemLabelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for notification_settings_item_label is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/notification_settings_item_more_0".equals(tag)) {
                        return new NotificationSettingsItemMoreBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for notification_settings_item_more is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/notification_settings_item_switcher_0".equals(tag)) {
                        return new NotificationSettingsItemSwitcherBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for notification_settings_item_switcher is invalid. Received: " + tag);
                }
            }
        }
        // Reached for layout ids with no entry in layoutIds.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup is done.
        if (views == null || views.length == 0) {
            return null;
        }
        int id = layoutIds.get(layoutId);
        // For a known layout, only the first view's tag is checked. No case here builds a binding
        // from several views, so the method returns null once that check passes.
        if (id > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
