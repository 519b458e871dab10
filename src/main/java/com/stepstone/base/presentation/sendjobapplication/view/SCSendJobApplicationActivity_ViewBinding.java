/*
 * After the base class binding runs, looks up the view with id
 * sc_activity_send_job_application_dialog_container in source through b_2.b as a ViewGroup and
 * stores it in dialogContainer. The activity uses dialogContainer as the target of its enter and
 * return transitions.
 */
package com.stepstone.base.presentation.sendjobapplication.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.a.b_2;

import com.stepstone.base.common.activity.SCActivity_ViewBinding;
import com.stepstone.borowf01.R;

public final class SCSendJobApplicationActivity_ViewBinding extends SCActivity_ViewBinding<SCSendJobApplicationActivity> {
    @UiThread
    public SCSendJobApplicationActivity_ViewBinding(SCSendJobApplicationActivity target, View source) {
      super(target, source);

      target.dialogContainer = b_2.b(source, R.id.sc_activity_send_job_application_dialog_container, "field 'dialogContainer'", ViewGroup.class);
    }
  }
