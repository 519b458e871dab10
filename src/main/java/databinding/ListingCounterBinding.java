/*
 * Binds the job count and subtitle texts of a layout merged into a parent component, which becomes
 * the binding's root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import resources.R;

/**
 * View binding for listing_counter.xml, a merge layout: the job count and its subtitle, added to
 * the parent component.
 */
public final class ListingCounterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView subtitleView;

  private ListingCounterBinding(@NonNull View rootView, @NonNull TextView countView,
      @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.countView = countView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingCounterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // Only attached inflation is supported: passing false throws a NullPointerException with the
    // message "parent" before anything is inflated.
    if (!attachToParent) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null.
    inflater.inflate(R.layout.listing_counter, parent);
    return bind(parent);
  }

  @NonNull
  public static ListingCounterBinding bind(@NonNull View rootView) {
    // Both views are looked up with findViewById and cast, with no missing-view check here; a view
    // of another type fails the cast.
    return new ListingCounterBinding(rootView, (TextView) rootView.findViewById(R.id.countView),
        (TextView) rootView.findViewById(R.id.subtitleView));
  }
}
