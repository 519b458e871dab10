/*
 * Binds the name and description texts of a layout merged into parent. inflate always attaches and
 * passes parent to bind, which resolves both texts in order and throws at the first one that is
 * missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.firstvisit.resources.FirstVisitLayouts;

/** Views of component_new_info_section (NewInfoSectionComponent): the user's name and the description below it. */
public final class NewInfoSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView userNameView;

  @NonNull
  public final TextView descriptionView;

  private NewInfoSectionBinding(@NonNull View rootView, @NonNull TextView userNameView, @NonNull TextView descriptionView) {
    this.rootView = rootView;
    this.userNameView = userNameView;
    this.descriptionView = descriptionView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is parent itself, which may hold other children besides the two texts.
    return rootView;
  }

  /** The layout's root is a merge tag, so it is always inflated into parent. */
  @NonNull
  public static NewInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is unused; merged layouts must go into parent.
    inflater.inflate(FirstVisitLayouts.component_new_info_section, parent, true);
    return bind(parent);
  }

  @NonNull
  public static NewInfoSectionBinding bind(@NonNull View rootView) {
    // The name is checked first, so when both views are missing the exception names only the name
    // view's id.
    int id = resources.R.id.userNameView;
    TextView userNameView = ViewBindings.findChildViewById(rootView, id);
    if (userNameView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // Reusing id makes the message below name the description's resource, matching the lookup that
    // failed.
    id = resources.R.id.descriptionView;
    TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
    if (descriptionView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return new NewInfoSectionBinding(rootView, userNameView, descriptionView);
  }
}
