/*
 * Binds the alert activity's layout fields after the superclass binding. For each field, a lookup
 * is called with the root view, a resource id, a field description and the expected class, and its
 * result is assigned to the field.
 */
package com.stepstone.base.screen.alerts;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.b.Utils;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.activity.SCActivity_ViewBinding;

public class SCAbstractAlertActivity_ViewBinding extends SCActivity_ViewBinding {

    public SCAbstractAlertActivity_ViewBinding(SCAbstractAlertActivity activity) {
        // Without an explicit root, the window's decor view is used as the root.
        this(activity, activity.getWindow().getDecorView());
    }

    public SCAbstractAlertActivity_ViewBinding(SCAbstractAlertActivity activity, View view) {
        // The superclass binds its own fields first.
        super(activity, view);

        activity.pausedContentContainer = Utils.c(view, ResourceIds.st_ll_abstract_alert_paused_content,
                "field 'pausedContentContainer'", LinearLayout.class);
        activity.actionContainer = Utils.c(view, ResourceIds.st_ll_abstract_alert_action_content,
                "field 'actionContainer'", LinearLayout.class);
        activity.contentContainer = Utils.c(view, ResourceIds.sc_activity_alert_content_container,
                "field 'contentContainer'", RelativeLayout.class);
        activity.rootLayout = Utils.c(view, ResourceIds.sc_activity_alert_root_layout,
                "field 'rootLayout'", ViewGroup.class);
        activity.scrollView = Utils.c(view, ResourceIds.sc_activity_alert_scroll_view,
                "field 'scrollView'", ScrollView.class);
        activity.jobAgentButtonStub = Utils.c(view, ResourceIds.sc_activity_alert_job_alert_stub,
                "field 'jobAgentButtonStub'", ViewStub.class);
    }
}
