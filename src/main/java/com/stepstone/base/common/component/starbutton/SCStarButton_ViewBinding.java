/*
 * Wires an SCStarButton to its inflated views: the constructor looks up the star image and save
 * label by id into the button's fields and attaches a click listener to the root view that calls
 * onStarButtonClick. unbind reverses this by clearing the fields, the listener and its own
 * references, and may run only once.
 */
package com.stepstone.base.common.component.starbutton;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stepstone.borowf01.R;

public class SCStarButton_ViewBinding<T extends SCStarButton> implements Unbinder {
  protected T target;

  private View rootView;

  @UiThread
  public SCStarButton_ViewBinding(final T target, View rootView) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.starImage = Utils.findRequiredViewAsType(rootView, R.id.st_star_image, "field 'starImage'", ImageView.class);
    target.saveLabel = Utils.findRequiredViewAsType(rootView, R.id.st_listing_save_label, "field 'saveLabel'", TextView.class);
    this.rootView = rootView;
    // The root view gets the listener because the button's @OnClick names no id;
    // DebouncingOnClickListener drops rapid repeat clicks.
    rootView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onStarButtonClick(view);
      }
    });
  }

  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.starImage = null;
    target.saveLabel = null;

    this.rootView.setOnClickListener(null);
    this.rootView = null;

    this.target = null;
  }
}
