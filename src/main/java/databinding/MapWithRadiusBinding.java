/*
 * Binds the radius screen: the fake input, the titled slider and the search button, plus a view
 * model slot. inflate creates the layout detached, optionally adds it to parent, and passes the
 * new view to bind, which resolves all three views or throws.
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

import com.stepstone.base.core.autocomplete.presentation.view.input.FakeInputComponent;
import com.stepstone.base.core.autocomplete.presentation.view.input.TitledSliderComponent;
import com.stepstone.base.core.autocomplete.presentation.viewmodel.MapWithRadiusViewModel;

/** Views of fragment_radius (MapWithRadiusFragment): the place input, the map, the radius slider and the search button. */
public final class MapWithRadiusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FakeInputComponent fakeInputComponent;

  @NonNull
  public final TitledSliderComponent titledSlider;

  @NonNull
  public final View searchButton;

  /** The screen's view model, set by the fragment once the views are inflated. */
  @Nullable
  public MapWithRadiusViewModel viewModel;

  private MapWithRadiusBinding(@NonNull View rootView, @NonNull FakeInputComponent fakeInputComponent,
      @NonNull TitledSliderComponent titledSlider, @NonNull View searchButton) {
    this.rootView = rootView;
    this.fakeInputComponent = fakeInputComponent;
    this.titledSlider = titledSlider;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapWithRadiusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still gives parent's layout params to the new view, and the
    // result is the layout's own top view, so bind searches this layout rather than parent.
    View root = inflater.inflate(LayoutResourceIds.fragment_radius, parent, false);
    // attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapWithRadiusBinding bind(@NonNull View rootView) {
    FakeInputComponent fakeInputComponent = ViewBindings.findChildViewById(rootView, autocomplete.R.id.fakeInputComponent);
    // The slider field is looked up under the radiusSlider id.
    TitledSliderComponent titledSlider = ViewBindings.findChildViewById(rootView, autocomplete.R.id.radiusSlider);
    View searchButton = ViewBindings.findChildViewById(rootView, autocomplete.R.id.searchButton);
    // All three lookups run before this check, and one message covers whichever view is missing,
    // without naming it.
    if (fakeInputComponent == null || titledSlider == null || searchButton == null) {
      throw new NullPointerException("Missing required view in fragment_radius");
    }
    return new MapWithRadiusBinding(rootView, fakeInputComponent, titledSlider, searchButton);
  }
}
