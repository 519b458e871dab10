/*
 * View binding for the autocomplete activity layout. inflate builds the view tree without a parent
 * and hands it to bind. bind looks up the one required child, the navigation button, and keeps it
 * together with the root. If the button is missing, bind throws instead of returning a binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.autocomplete.LayoutResourceIds;

/** Views of sc_activity_autocomplete: the navigation (back) button above the autocomplete nav host. */
public final class ActivityAutoCompleteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View navigationButton;

  private ActivityAutoCompleteBinding(@NonNull View rootView, @NonNull View navigationButton) {
    this.rootView = rootView;
    this.navigationButton = navigationButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not applied until some caller attaches
    // it.
    return bind(inflater.inflate(LayoutResourceIds.sc_activity_autocomplete, null, false));
  }

  @NonNull
  public static ActivityAutoCompleteBinding bind(@NonNull View rootView) {
    int id = autocomplete.R.id.navigationButton;
    View navigationButton = ViewBindings.findChildViewById(rootView, id);
    if (navigationButton == null) {
      // The message names the missing view by its resource name rather than its numeric id.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return new ActivityAutoCompleteBinding(rootView, navigationButton);
  }
}
