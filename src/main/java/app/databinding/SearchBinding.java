/*
 * Binds the search screen layout. inflate creates it, and bind finds the search form and the
 * result list under the root, throwing with the resource name of the first missing id. The root
 * RelativeLayout is stored twice, as rootView and as contentLayout, so both fields reference one
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stepstone.base.common.view.recyclerview.SCRecyclerView;
import com.stepstone.base.screen.search.component.SCSearchFormComponent;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class SearchBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final SCSearchFormComponent searchFormComponent;

  @NonNull
  public final SCRecyclerView searchResultList;

  private SearchBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout contentLayout,
      @NonNull SCSearchFormComponent searchFormComponent, @NonNull SCRecyclerView searchResultList) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.searchFormComponent = searchFormComponent;
    this.searchResultList = searchResultList;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching makes inflate return this layout's own root for bind; if
    // attaching is requested, it is done by hand.
    View root = inflater.inflate(LayoutIds.sc_fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout is the root itself, cast without any lookup, so a root of another type fails
      // with a ClassCastException before any id is checked.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // The form is checked first, so when both the form and the list are missing, the message
      // names the form id.
      id = ViewIds.sc_fragment_search_form_component;
      SCSearchFormComponent searchFormComponent = ViewBindings.findChildViewById(rootView, id);
      if (searchFormComponent == null) {
        break missingId;
      }

      id = ViewIds.sc_fragment_search_list;
      SCRecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      return new SearchBinding((RelativeLayout) rootView, contentLayout, searchFormComponent,
          searchResultList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
