/*
 * Binds the search results container: a frame that hosts a fragment plus an included toolbar
 * block. bind finds both by id and passes the toolbar view to ToolbarContainerBinding.bind, so the
 * result holds that nested binding. A missing id at either level ends in an exception naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class SearchResultsContainerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ToolbarContainerBinding toolbarBinding;

  private SearchResultsContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ToolbarContainerBinding toolbarBinding) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbarBinding = toolbarBinding;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static SearchResultsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns this layout's own root for bind; attaching is done afterwards
    // only when requested.
    View root = inflater.inflate(LayoutIds.sc_fragment_search_results_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.sc_fragment_search_result_list_fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ViewIds.search_result_toolbar;
      // This view is bound as a whole nested binding. Its own required children are checked there,
      // and a failure throws with that binding's id rather than search_result_toolbar.
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      ToolbarContainerBinding binding_toolbarBinding = ToolbarContainerBinding.bind(toolbarBinding);

      return new SearchResultsContainerBinding((LinearLayout) rootView, fragmentContainer,
          binding_toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
