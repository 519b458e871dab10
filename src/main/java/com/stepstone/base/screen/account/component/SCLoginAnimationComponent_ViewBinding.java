/*
 * Connects SCLoginAnimationComponent's three view fields to children of a source view and clears
 * them again on unbind. The constructor looks up each id and fails if a view is missing or has the
 * wrong type. unbind nulls the fields and may run only once; a second call finds target already
 * null and throws IllegalStateException.
 */
package com.stepstone.base.screen.account.component;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.borowf01.R;

public class SCLoginAnimationComponent_ViewBinding<T extends SCLoginAnimationComponent> implements Unbinder {
  protected T target;

  @UiThread
  public SCLoginAnimationComponent_ViewBinding(T target, View source) {
    this.target = target;

    target.progressImageView = Utils.findRequiredViewAsType(source, R.id.sc_login_progress_icon_part_2, "field 'progressImageView'", ImageView.class);
    target.progressRelativeLayout = Utils.findRequiredViewAsType(source, R.id.sc_progress_layout, "field 'progressRelativeLayout'", LinearLayout.class);
    target.successIcon = Utils.findRequiredViewAsType(source, R.id.sc_login_success_icon, "field 'successIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressImageView = null;
    target.progressRelativeLayout = null;
    target.successIcon = null;
  }
}
