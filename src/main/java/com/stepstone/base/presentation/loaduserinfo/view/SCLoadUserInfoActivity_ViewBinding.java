/*
 * Binds SCLoadUserInfoActivity's views from the inflated layout. It sets dialogContainer and
 * dialogProgressbar, and routes clicks on the background container to onBackgroundClicked. unbind
 * clears these references and the listener after the base binding unbinds.
 */
package com.stepstone.base.presentation.loaduserinfo.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stepstone.base.common.activity.SCActivity_ViewBinding;
import com.stepstone.borowf01.R;

public class SCLoadUserInfoActivity_ViewBinding<T extends SCLoadUserInfoActivity> extends SCActivity_ViewBinding<T> {
  private T target;

  private View backgroundContainer;

  @UiThread public SCLoadUserInfoActivity_ViewBinding(T target, View source) {
    super(target, source);
    this.target = target;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field in that error.
    target.dialogContainer = Utils.findRequiredView(source, R.id.sc_activity_get_user_profile_dialog_container, "field 'dialogContainer'");
    target.dialogProgressbar = Utils.findRequiredViewAsType(source, R.id.sc_activity_get_user_profile_dialog_progressbar, "field 'dialogProgressbar'", ProgressBar.class);
    backgroundContainer = Utils.findRequiredView(source, R.id.sc_activity_get_user_profile_container, "method 'onBackgroundClicked'");
    // The debouncing listener drops rapid repeat clicks, so dismiss is not run twice for one
    // double tap.
    backgroundContainer.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onBackgroundClicked(clickedView);
      }
    });
  }

  @Override public void unbind() {
    // The target is copied to a local before the field is nulled, so its view fields can still be
    // cleared.
    T target = this.target;
    super.unbind();
    this.target = null;
    target.dialogContainer = null;
    target.dialogProgressbar = null;
    // The listener is removed so the view no longer points back to the activity.
    backgroundContainer.setOnClickListener(null);
    backgroundContainer = null;
  }
}
