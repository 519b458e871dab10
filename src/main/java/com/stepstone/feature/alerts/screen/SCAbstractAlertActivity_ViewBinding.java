/*
 * Binds the alert screen's layout containers by resource id on top of the base activity's
 * bindings. The one-argument constructor searches the window's decor view. The base class binds
 * its own views first, and then each of the six fields is assigned directly on the activity. The
 * layout set on the activity must contain all six ids with the matching view types, or the lookup
 * throws. The containers are then ready for the activity's addContentViews and animation code.
 */
package com.stepstone.feature.alerts.screen;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.internal.Utils;

import com.stepstone.base.common.activity.SCActivity_ViewBinding;

import app.feature.alerts.res.R;

public class SCAbstractAlertActivity_ViewBinding extends SCActivity_ViewBinding {

    public SCAbstractAlertActivity_ViewBinding(SCAbstractAlertActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public SCAbstractAlertActivity_ViewBinding(SCAbstractAlertActivity activity, View view) {
        // The super constructor binds the inherited activity views before the alert-specific ones
        // below.
        super(activity, view);

        activity.pausedContentContainer = Utils.findRequiredViewAsType(view, R.id.st_ll_abstract_alert_paused_content, "field 'pausedContentContainer'", LinearLayout.class);
        activity.actionContainer = Utils.findRequiredViewAsType(view, R.id.st_ll_abstract_alert_action_content, "field 'actionContainer'", LinearLayout.class);
        activity.contentContainer = Utils.findRequiredViewAsType(view, R.id.sc_activity_alert_content_container, "field 'contentContainer'", RelativeLayout.class);
        activity.rootLayout = Utils.findRequiredViewAsType(view, R.id.sc_activity_alert_root_layout, "field 'rootLayout'", ViewGroup.class);
        activity.scrollView = Utils.findRequiredViewAsType(view, R.id.sc_activity_alert_scroll_view, "field 'scrollView'", ScrollView.class);
        activity.jobAgentButtonStub = Utils.findRequiredViewAsType(view, R.id.sc_activity_alert_job_alert_stub, "field 'jobAgentButtonStub'", ViewStub.class);
    }
}
