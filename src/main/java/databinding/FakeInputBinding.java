/*
 * Binds the fake input's single text view. inflate merges the layout into parent and hands parent
 * to bind, which finds the text view or throws.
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

/** Views of component_fake_input (FakeInputComponent): a text that looks like an input. */
public final class FakeInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView inputText;

  private FakeInputBinding(@NonNull View rootView, @NonNull TextView inputText) {
    this.rootView = rootView;
    this.inputText = inputText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout's root is a merge tag, so it is always inflated into parent. */
  @NonNull
  public static FakeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always attaches, whatever attachToParent says, because merged children need a parent to land
    // in.
    inflater.inflate(LayoutResourceIds.component_fake_input, parent, true);
    return bind(parent);
  }

  @NonNull
  public static FakeInputBinding bind(@NonNull View rootView) {
    int id = autocomplete.R.id.inputText;
    // If no child has this id, the exception message gives the resource name so the failure names
    // the view; a view with this id that is not a TextView fails the cast instead.
    TextView inputText = ViewBindings.findChildViewById(rootView, id);
    if (inputText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return new FakeInputBinding(rootView, inputText);
  }
}
