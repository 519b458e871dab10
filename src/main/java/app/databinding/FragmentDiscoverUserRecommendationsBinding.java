/*
 * Binding for the discover recommendations fragment. inflate creates the layout, and the
 * constructor then finds the list, the empty view, the retry view and the login-wall container by
 * id. The view model is only stored here: callers set and read it, and nothing in this class
 * connects it to the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.stepstone.base.common.component.SCEmptyListViewComponent;
import com.stepstone.base.common.component.SCRetryComponent;
import com.stepstone.borowf01.R;
import com.stepstone.feature.discover.presentation.viewmodel.SCDiscoverViewModel;

/**
 * Binding of fragment_discover_user_recommendations: the recommendations list, its empty and
 * retry views, and the container the login wall goes into.
 */
public final class FragmentDiscoverUserRecommendationsBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SCEmptyListViewComponent emptyListView;

  @NonNull
  public final SCRetryComponent retryComponent;

  @NonNull
  public final View loginWallFragmentContainer;

  /**
   * Stays null until setViewModel is called.
   */
  @Nullable
  private SCDiscoverViewModel viewModel;

  /**
   * Each view is found once, below the root, when the binding is built, so the fields keep those
   * views from then on.
   */
  private FragmentDiscoverUserRecommendationsBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.recyclerView = rootView.findViewById(R.id.fragment_discover_user_recommendations_recycler_view);
    this.emptyListView = rootView.findViewById(R.id.fragment_discover_user_recommendations_empty_list_view);
    this.retryComponent = rootView.findViewById(R.id.fragment_discover_user_recommendations_retry_component);
    this.loginWallFragmentContainer = rootView.findViewById(R.id.loginWallFragmentContainer);
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @Nullable
  public SCDiscoverViewModel getViewModel() {
    return viewModel;
  }

  public void setViewModel(@Nullable SCDiscoverViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @NonNull
  public static FragmentDiscoverUserRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so the parent's layout params are still
    // generated, and it is added to the parent only when asked. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_discover_user_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentDiscoverUserRecommendationsBinding(root);
  }
}
