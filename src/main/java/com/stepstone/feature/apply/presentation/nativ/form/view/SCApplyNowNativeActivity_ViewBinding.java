/*
 * Binds the four views of SCApplyNowNativeActivity with Butterknife: the one-argument constructor
 * searches the activity window's decor view, and the other looks up each view by id under the
 * given root and assigns it to the activity's field, failing when a view is missing or of the
 * wrong type.
 */
package com.stepstone.feature.apply.presentation.nativ.form.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.feature.apply.core.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class SCApplyNowNativeActivity_ViewBinding implements Unbinder {
  public SCApplyNowNativeActivity_ViewBinding(SCApplyNowNativeActivity target) {
    // Searching the decor view covers the whole window, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SCApplyNowNativeActivity_ViewBinding(SCApplyNowNativeActivity target, View source) {

    target.scrollViewContent = Utils.findRequiredViewAsType(source, ViewIds.sc_activity_native_apply_now_content_parent_scroll_view, "field 'scrollViewContent'", ViewGroup.class);
    target.sendApplicationButton = Utils.findRequiredViewAsType(source, ViewIds.sc_activity_native_apply_now_send_application_button, "field 'sendApplicationButton'", Button.class);
    target.jobDescriptionTextView = Utils.findRequiredViewAsType(source, ViewIds.sc_activity_native_apply_toolbar_job_description, "field 'jobDescriptionTextView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, ViewIds.sc_activity_native_apply_now_toolbar, "field 'toolbar'", Toolbar.class);
  }

  /**
   * Empty, so the fields set above are not cleared and the views stay referenced after unbind.
   */
  public @Override void unbind() {
  }
}
