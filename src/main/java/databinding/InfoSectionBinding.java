/*
 * Binds the info section's text view. inflate merges the layout into parent, and bind then
 * resolves the text view under parent, which serves as this binding's root.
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

/** Views of component_info_section (InfoSectionComponent): the info text with its illustration. */
public final class InfoSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView infoTextView;

  private InfoSectionBinding(@NonNull View rootView, @NonNull TextView infoTextView) {
    this.rootView = rootView;
    this.infoTextView = infoTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout's root is a merge tag, so it is always inflated into parent. */
  @NonNull
  public static InfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Ignores attachToParent and always attaches, since merged views cannot stand on their own.
    inflater.inflate(FirstVisitLayouts.component_info_section, parent, true);
    return bind(parent);
  }

  @NonNull
  public static InfoSectionBinding bind(@NonNull View rootView) {
    // The id comes from resources.R while the layout id comes from FirstVisitLayouts; bind throws
    // a NullPointerException naming the id when no child carries it.
    int id = resources.R.id.infoTextView;
    TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
    if (infoTextView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return new InfoSectionBinding(rootView, infoTextView);
  }
}
