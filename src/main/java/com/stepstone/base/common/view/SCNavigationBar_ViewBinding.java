/*
 * Binds an SCNavigationBar's back icon, forward icon and address label by id into its fields, and
 * unbind clears them. No click listeners are set here, since the bar attaches its own in
 * onFinishInflate.
 */
package com.stepstone.base.common.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.borowf01.R;

public class SCNavigationBar_ViewBinding<T extends SCNavigationBar> implements Unbinder {
  protected T target;

  @UiThread
  public SCNavigationBar_ViewBinding(T target, View view) {
    this.target = target;

    // Each lookup throws if the id is missing or the view type differs, naming the field in the
    // message.
    target.goBackImageView = Utils.findRequiredViewAsType(view, R.id.sc_iv_navigation_bar_go_back, "field 'goBackImageView'", ImageView.class);
    target.goForwardImageView = Utils.findRequiredViewAsType(view, R.id.sc_iv_navigation_bar_go_forward, "field 'goForwardImageView'", ImageView.class);
    target.urlAddressTextView = Utils.findRequiredViewAsType(view, R.id.sc_iv_navigation_bar_url_address, "field 'urlAddressTextView'", TextView.class);
  }

  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goBackImageView = null;
    target.goForwardImageView = null;
    target.urlAddressTextView = null;

    this.target = null;
  }
}
