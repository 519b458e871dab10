/*
 * Looks up the native apply screen's views by id and stores them in the activity's fields, after
 * the base binding has handled the fields it owns.
 */
package com.stepstone.base.presentation.applynownative.view;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.stepstone.base.AppResources;
import com.stepstone.base.common.activity.SCActivity_ViewBinding;

public final class SCApplyNowNativeActivity_ViewBinding extends SCActivity_ViewBinding {
  private SCApplyNowNativeActivity target;

  /**
   * Binds against the window's decor view, so the lookup covers the whole layout the activity has
   * set. The content view must already be set when this runs.
   */
  public SCApplyNowNativeActivity_ViewBinding(SCApplyNowNativeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SCApplyNowNativeActivity_ViewBinding(SCApplyNowNativeActivity target, View source) {
    // Runs first so the parent binding fills its own fields before the ones for this screen.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from the tree or the view is not of the named class.
    // The quoted field name goes into that error message.
    target.scrollViewContent = Utils.findRequiredViewAsType(
        source,
        AppResources.ResourceIds.sc_activity_native_apply_now_content_parent_scroll_view,
        "field 'scrollViewContent'",
        ViewGroup.class);
    target.sendApplicationButton = Utils.findRequiredViewAsType(
        source,
        AppResources.ResourceIds.sc_activity_native_apply_now_send_application_button,
        "field 'sendApplicationButton'",
        Button.class);
    target.jobDescriptionTextView = Utils.findRequiredViewAsType(
        source,
        AppResources.ResourceIds.sc_activity_native_apply_toolbar_job_description,
        "field 'jobDescriptionTextView'",
        TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(
        source,
        AppResources.ResourceIds.sc_activity_native_apply_now_toolbar,
        "field 'toolbar'",
        Toolbar.class);
  }

}
