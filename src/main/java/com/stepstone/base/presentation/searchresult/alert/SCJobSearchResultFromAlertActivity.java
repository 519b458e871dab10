/*
 * Opens search results for an alert by placing a list fragment in its container and handing that
 * fragment four values from the launch intent. Each value sits behind a kotlin Lazy built from one
 * reader object, so the intent is only read on first access, and that access happens in onCreate.
 * The entry point and search id readers throw IllegalArgumentException when their value is absent.
 * The offers count and the notification may come back as null.
 */
package com.stepstone.base.presentation.searchresult.alert;

import android.os.Bundle;

import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint;
import com.stepstone.base.core.notification.NotificationTransferObject;
import com.stepstone.base.presentation.searchresult.alert.view.SCJobSearchResultListFromAlertFragment;
import com.stepstone.base.util.message.UiMessage;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SCJobSearchResultFromAlertActivity extends SCActivity {

    // Property references backing the lazily read intent extras below.
    static final KProperty[] delegatedProperties = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCJobSearchResultFromAlertActivity.class), "activityEntryPoint", "getActivityEntryPoint()Lcom/stepstone/base/common/entrypoint/SCSearchResultsScreenEntryPoint$Alerts;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCJobSearchResultFromAlertActivity.class), "alertId", "getAlertId()Ljava/lang/String;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCJobSearchResultFromAlertActivity.class), "offersCount", "getOffersCount()Ljava/lang/Integer;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCJobSearchResultFromAlertActivity.class), "notificationTransferObject", "getNotificationTransferObject()Lcom/stepstone/base/common/model/SCNotificationTransferObject;"))
    };
    /**
     * Each key must match what the launching code put into the intent; a mismatch makes the first
     * two throw on first access and makes the last two read as null.
     */
    private final Lazy activityEntryPoint = LazyKt.lazy(new EntryPointExtra(this, "entryPoint", null));
    /**
     * The field is alertId, but it is read from the "searchId" key.
     */
    private final Lazy alertId = LazyKt.lazy(new SearchIdExtra(this, "searchId", null));
    private final Lazy offersCount = LazyKt.lazy(new OffersCountExtra(this, "offersCount", null));
    private final Lazy notificationTransferObject = LazyKt.lazy(new NotificationExtra(this, "notificationTransferObject", null));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before the fragment is added, so the container view id exists in the
        // hierarchy.
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.sc_activity_search_results_from_alert);
        // A new fragment is built only when there is no saved state; on recreation the fragment
        // the framework restored stays in place.
        if (savedInstanceState == null) {
            // The first access to every Lazy happens here, so a missing entry point or search id
            // makes onCreate throw.
            SCJobSearchResultListFromAlertFragment fragment = SCJobSearchResultListFromAlertFragment.Companion.newInstance(getActivityEntryPoint2(), getAlertId2(), getOffersCount2(), getNotificationTransferObject2());
            addFragment(fragment, ResourceIds.sc_activity_search_results_container);
        }
    }

    /**
     * The cast cannot fail on a value EntryPointExtra produced with a null default, because that
     * reader returns only an Alerts instance or throws.
     */
    private final SCSearchResultsScreenEntryPoint.Alerts getActivityEntryPoint2() {
        Lazy lazy = this.activityEntryPoint;
        KProperty property = delegatedProperties[0];
        return (SCSearchResultsScreenEntryPoint.Alerts) lazy.getValue();
    }

    private final String getAlertId2() {
        Lazy lazy = this.alertId;
        KProperty property = delegatedProperties[1];
        return (String) lazy.getValue();
    }

    /**
     * Null when the intent holds no NotificationTransferObject under the key.
     */
    private final NotificationTransferObject getNotificationTransferObject2() {
        Lazy lazy = this.notificationTransferObject;
        KProperty property = delegatedProperties[3];
        return (NotificationTransferObject) lazy.getValue();
    }

    /**
     * Null when the extra is missing or is not an Integer.
     */
    private final Integer getOffersCount2() {
        Lazy lazy = this.offersCount;
        KProperty property = delegatedProperties[2];
        return (Integer) lazy.getValue();
    }

    @Override
    protected void showMessage(UiMessage message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
    }
}
