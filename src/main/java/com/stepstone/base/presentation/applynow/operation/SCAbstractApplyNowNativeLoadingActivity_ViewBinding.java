/*
 * Assigns the three dialog views of SCAbstractApplyNowNativeLoadingActivity from a root view,
 * after the superclass constructor has handled the inherited fields. The single-argument form uses
 * the window's decor view as the root.
 */
package com.stepstone.base.presentation.applynow.operation;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.stepstone.base.AppResources;
import com.stepstone.base.common.activity.SCActivity_ViewBinding;

/**
 * The class is not final, so the bindings of concrete subclass activities can extend it and add
 * their own fields.
 */
public class SCAbstractApplyNowNativeLoadingActivity_ViewBinding extends SCActivity_ViewBinding {
  private SCAbstractApplyNowNativeLoadingActivity target;

  public SCAbstractApplyNowNativeLoadingActivity_ViewBinding(SCAbstractApplyNowNativeLoadingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SCAbstractApplyNowNativeLoadingActivity_ViewBinding(SCAbstractApplyNowNativeLoadingActivity target, View source) {
    super(target, source);

    this.target = target;

    // dialogContainer is declared as a plain View, so its call passes no class, unlike the
    // progress bar and the text.
    target.dialogContainer = butterknife.a.b_2.a(source, AppResources.ResourceIds.sc_activity_apply_now_native_loading_view_dialog_container, "field 'dialogContainer'");
    target.dialogProgressbar = butterknife.a.b_2.b(source, AppResources.ResourceIds.sc_activity_apply_now_native_loading_view_progressbar, "field 'dialogProgressbar'", ProgressBar.class);
    target.dialogText = butterknife.a.b_2.b(source, AppResources.ResourceIds.sc_activity_apply_now_native_loading_dialog_text, "field 'dialogText'", TextView.class);
  }
}
