/*
 * Binds the title and slider of a component whose layout is merged into parent. inflate always
 * attaches and hands parent to bind, which resolves both views, and parent becomes the binding's
 * root.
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

import app.autocomplete.LayoutResourceIds;

import com.google.android.material.slider.Slider;

/** Views of component_titled_slider (TitledSliderComponent): a title above a slider. */
public final class TitledSliderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Slider slider;

  private TitledSliderBinding(@NonNull View rootView, @NonNull TextView title, @NonNull Slider slider) {
    this.rootView = rootView;
    this.title = title;
    this.slider = slider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout's root is a merge tag, so it is always inflated into parent. */
  @NonNull
  public static TitledSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is ignored: merged children can only be added to parent.
    inflater.inflate(LayoutResourceIds.component_titled_slider, parent, true);
    return bind(parent);
  }

  @NonNull
  public static TitledSliderBinding bind(@NonNull View rootView) {
    // Both lookups run first; the single check below reports either missing view with one message
    // naming the layout, not the id.
    TextView title = ViewBindings.findChildViewById(rootView, autocomplete.R.id.title);
    // The field is Material's Slider; a view of another type at this id fails the assignment cast.
    Slider slider = ViewBindings.findChildViewById(rootView, autocomplete.R.id.slider);
    if (title == null || slider == null) {
      throw new NullPointerException("Missing required view in component_titled_slider");
    }
    return new TitledSliderBinding(rootView, title, slider);
  }
}
