/*
 * Binds the current-location component's icon. The layout's views are merged straight into parent,
 * so inflate adds them there and bind then searches parent, which becomes this binding's root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.autocomplete.LayoutResourceIds;

/** Views of sc_component_current_location (SCCurrentLocationComponent): the location icon and title. */
public final class CurrentLocationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View locationIcon;

  private CurrentLocationBinding(@NonNull View rootView, @NonNull View locationIcon) {
    this.rootView = rootView;
    this.locationIcon = locationIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When the binding came from inflate, this returns parent, not a view of the component's own
    // layout.
    return rootView;
  }

  /** The layout's root is a merge tag, so it is always inflated into parent. */
  @NonNull
  public static CurrentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not read: merged views have no root of their own, so they can only exist
    // inside parent.
    inflater.inflate(LayoutResourceIds.sc_component_current_location, parent, true);
    return bind(parent);
  }

  @NonNull
  public static CurrentLocationBinding bind(@NonNull View rootView) {
    // bind needs the icon: if no child of rootView has this id, it throws a NullPointerException
    // naming the id's resource.
    int id = autocomplete.R.id.locationIcon;
    View locationIcon = ViewBindings.findChildViewById(rootView, id);
    if (locationIcon == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return new CurrentLocationBinding(rootView, locationIcon);
  }
}
