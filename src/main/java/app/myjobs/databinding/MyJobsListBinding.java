/*
 * A view binding for the my-jobs list layout, whose root is a swipe-refresh layout holding an
 * empty-list view and a recycler view. bind looks up the empty-list view first and then the
 * recycler view, and throws a NullPointerException naming the first one it cannot find.
 * FragmentMyJobsBinding calls it on its included list view.
 */
package app.myjobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;


import com.stepstone.base.common.component.SCEmptyListViewComponent;
import com.stepstone.base.common.component.swiperefresh.SCSwipeRefreshLayout;
import com.stepstone.base.common.view.recyclerview.SCRecyclerView;

import androidx.viewbinding.ViewBindings;

import com.stepstone.borowf01.R;

public final class MyJobsListBinding {
  @NonNull
  private final SCSwipeRefreshLayout rootView;

  @NonNull
  public final SCEmptyListViewComponent emptyListView;

  @NonNull
  public final SCRecyclerView recyclerView;

  /**
   * The same object as rootView, exposed publicly under a second name.
   */
  @NonNull
  public final SCSwipeRefreshLayout rootLayout;

  private MyJobsListBinding(@NonNull SCSwipeRefreshLayout rootView,
      @NonNull SCEmptyListViewComponent emptyListView, @NonNull SCRecyclerView recyclerView,
      @NonNull SCSwipeRefreshLayout rootLayout) {
    this.rootView = rootView;
    this.emptyListView = emptyListView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public SCSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyJobsListBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the view that was not found, and the statements after this block
    // use it to build the error message.
    missingId: {
      id = R.id.my_jobs_empty_list_view;
      SCEmptyListViewComponent emptyListView = (SCEmptyListViewComponent) ViewBindings.findChildViewById(rootView, id);
      if (emptyListView == null) {
        break missingId;
      }

      id = R.id.my_jobs_recycler_view;
      SCRecyclerView recyclerView = (SCRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The passed view must itself be an SCSwipeRefreshLayout; any other type throws a
      // ClassCastException here, after both children were already found.
      SCSwipeRefreshLayout rootLayout = (SCSwipeRefreshLayout) rootView;

      return new MyJobsListBinding((SCSwipeRefreshLayout) rootView, emptyListView, recyclerView,
          rootLayout);
    }
    // If both children are missing, the message names the empty-list view, because that one is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
