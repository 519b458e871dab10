/*
 * A view binding for the my-jobs fragment layout. It either inflates the layout or takes an
 * existing root view, then finds each required child by ID. The two included layouts are handed to
 * MyJobsListBinding and MyJobsToolbarBinding, and each of those binds its own children. The root
 * view must itself be the action banner component. If any required child is absent, binding stops
 * at the first gap and throws a NullPointerException naming that ID.
 */
package app.myjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;


import com.stepstone.base.common.component.actionbanner.ActionBannerLayoutComponent;

import androidx.viewbinding.ViewBindings;

import com.stepstone.borowf01.R;

public final class FragmentMyJobsBinding {
  @NonNull
  private final ActionBannerLayoutComponent rootView;

  @NonNull
  public final FragmentContainerView loginWallFragmentContainer;

  @NonNull
  public final ActionBannerLayoutComponent actionBanner;

  @NonNull
  public final MyJobsListBinding myJobsList;

  @NonNull
  public final MyJobsToolbarBinding myJobsToolbar;

  /**
   * Private, so instances come only from bind, which runs after every required view has been found
   * and cast.
   */
  private FragmentMyJobsBinding(@NonNull ActionBannerLayoutComponent rootView,
      @NonNull FragmentContainerView loginWallFragmentContainer,
      @NonNull ActionBannerLayoutComponent actionBanner, @NonNull MyJobsListBinding myJobsList,
      @NonNull MyJobsToolbarBinding myJobsToolbar) {
    this.rootView = rootView;
    this.loginWallFragmentContainer = loginWallFragmentContainer;
    this.actionBanner = actionBanner;
    this.myJobsList = myJobsList;
    this.myJobsToolbar = myJobsToolbar;
  }

  @NonNull
  public ActionBannerLayoutComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is the layout root and not
    // the parent. Attaching happens by hand below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyJobsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id and then breaks out of this labeled block if the view
    // is missing. Code after the block therefore always sees the ID of the first absent view.
    missingId: {
      id = R.id.login_wall_fragment_container;
      FragmentContainerView loginWallFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (loginWallFragmentContainer == null) {
        break missingId;
      }

      // The root view is itself the action banner, so actionBanner and rootView refer to the same
      // object. A root of any other type fails this cast with a ClassCastException.
      ActionBannerLayoutComponent actionBanner = (ActionBannerLayoutComponent) rootView;

      id = R.id.myJobsListInclude;
      View myJobsListView = ViewBindings.findChildViewById(rootView, id);
      if (myJobsListView == null) {
        break missingId;
      }
      // Binding the included list layout looks up its own children too, so a missing child there
      // throws from MyJobsListBinding.bind before this method returns.
      MyJobsListBinding myJobsList = MyJobsListBinding.bind(myJobsListView);

      id = R.id.my_jobs_toolbar_include;
      View myJobsToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (myJobsToolbarView == null) {
        break missingId;
      }
      MyJobsToolbarBinding myJobsToolbar = MyJobsToolbarBinding.bind(myJobsToolbarView);

      return new FragmentMyJobsBinding((ActionBannerLayoutComponent) rootView,
          loginWallFragmentContainer, actionBanner, myJobsList, myJobsToolbar);
    }
    // Reached only through a break. For example, if only the toolbar include is absent, id still
    // holds R.id.my_jobs_toolbar_include, and the message names that resource in Android's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
