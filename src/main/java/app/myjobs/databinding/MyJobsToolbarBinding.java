/*
 * A view binding for the my-jobs toolbar layout, whose root is a RelativeLayout holding a tab
 * layout and a delayed progress bar. bind finds the tab layout, then casts the root, then finds
 * the progress bar, and throws a NullPointerException naming the first missing ID.
 * FragmentMyJobsBinding calls it on its included toolbar view.
 */
package app.myjobs.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.resources2.ViewIds;

import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar;
import com.stepstone.feature.myjobs.presentation.view.component.MyJobsTabLayout;

import androidx.viewbinding.ViewBindings;

import com.stepstone.borowf01.R;

public final class MyJobsToolbarBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyJobsTabLayout tabLayout;

  /**
   * Refers to the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SCDelayedProgressBar progressBar;

  private MyJobsToolbarBinding(@NonNull RelativeLayout rootView, @NonNull MyJobsTabLayout tabLayout,
      @NonNull RelativeLayout rootLayout, @NonNull SCDelayedProgressBar progressBar) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyJobsToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_jobs_tab_layout;
      MyJobsTabLayout tabLayout = (MyJobsTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Done between the two lookups, so a root that is not a RelativeLayout throws a
      // ClassCastException only after the tab layout has been found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // This ID comes from ViewIds and not R.id, but it goes through the same lookup and the same
      // error path.
      id = ViewIds.toolbar_progress_bar;
      SCDelayedProgressBar progressBar = (SCDelayedProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new MyJobsToolbarBinding((RelativeLayout) rootView, tabLayout, rootLayout, progressBar);
    }
    // For example, when the tab layout is found but the progress bar is not, id holds
    // ViewIds.toolbar_progress_bar and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
