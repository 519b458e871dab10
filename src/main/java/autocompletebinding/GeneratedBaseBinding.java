/*
 * Binds the autocomplete screen's layout. inflate creates the layout and adds it to the parent
 * itself when asked, then bind looks up six child views by id. bind throws at once if any of them
 * is absent, so every public field is set once binding returns. The root must be a ViewGroup,
 * since bind casts it.
 */
package autocompletebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.autocomplete.LayoutResourceIds;

import com.stepstone.base.core.autocomplete.presentation.view.input.SCAutoCompleteComponent;
import com.stepstone.base.core.autocomplete.presentation.view.input.SCCurrentLocationComponent;

/** Views of sc_fragment_auto_complete (SCAutoCompleteFragment). */
public final class GeneratedBaseBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final SCAutoCompleteComponent autoCompleteComponent;

  @NonNull
  public final ViewGroup contentLayout;

  @NonNull
  public final SCCurrentLocationComponent locationComponent;

  @NonNull
  public final View popularCitiesHeader;

  @NonNull
  public final View suggestionsBackground;

  @NonNull
  public final RecyclerView autoSuggestRecyclerView;

  private GeneratedBaseBinding(@NonNull ViewGroup rootView, @NonNull SCAutoCompleteComponent autoCompleteComponent,
      @NonNull ViewGroup contentLayout, @NonNull SCCurrentLocationComponent locationComponent,
      @NonNull View popularCitiesHeader, @NonNull View suggestionsBackground, @NonNull RecyclerView autoSuggestRecyclerView) {
    this.rootView = rootView;
    this.autoCompleteComponent = autoCompleteComponent;
    this.contentLayout = contentLayout;
    this.locationComponent = locationComponent;
    this.popularCitiesHeader = popularCitiesHeader;
    this.suggestionsBackground = suggestionsBackground;
    this.autoSuggestRecyclerView = autoSuggestRecyclerView;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneratedBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params, and keeps root as
    // the inflated layout rather than the parent, which is what bind needs.
    View root = inflater.inflate(LayoutResourceIds.sc_fragment_auto_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneratedBaseBinding bind(@NonNull View rootView) {
    // Argument order must match the constructor. suggestionsBackground takes the
    // autoCompleteResultsWrapper id and autoSuggestRecyclerView takes the recyclerViewResults id.
    return new GeneratedBaseBinding((ViewGroup) rootView,
        required(rootView, autocomplete.R.id.autoCompleteComponent),
        required(rootView, autocomplete.R.id.contentLayout),
        required(rootView, autocomplete.R.id.locationComponent),
        required(rootView, autocomplete.R.id.popularCitiesHeader),
        required(rootView, autocomplete.R.id.autoCompleteResultsWrapper),
        required(rootView, autocomplete.R.id.recyclerViewResults));
  }

  /**
   * The view type comes from the call site, so a view of another class fails there with a
   * ClassCastException. findChildViewById searches the root's children and their descendants, not
   * the root itself.
   */
  private static <T extends View> T required(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
