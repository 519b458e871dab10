/*
 * View binding for the job alert banner. inflate creates the layout without attaching it and adds
 * it to the parent only when asked and a parent exists. bind then finds the title and subtitle by
 * id beneath the root.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.core.ui.ViewIdResources;

/**
 * Binding for component_job_alert_banner.xml: the banner's title and subtitle.
 */
public final class JobAlertBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  private JobAlertBannerBinding(@NonNull View rootView, @NonNull TextView titleView, @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JobAlertBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false still lets the parent supply layout params, while root stays the inflated
    // banner.
    View root = inflater.inflate(LayoutResources.component_job_alert_banner, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobAlertBannerBinding bind(@NonNull View rootView) {
    // findViewById searches the root and its descendants; a view of another type fails the
    // TextView cast here.
    return new JobAlertBannerBinding(rootView,
        (TextView) rootView.findViewById(ViewIdResources.alertBanner_title),
        (TextView) rootView.findViewById(ViewIdResources.alertBanner_subtitle));
  }
}
