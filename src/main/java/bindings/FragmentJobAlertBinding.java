/*
 * Data-binding class for the job alert step that keeps the push and e-mail switches in step with
 * the view model's two LiveData flags. Setting the view model marks everything dirty and asks for
 * a rebind. executeBindings then registers both LiveData as local fields 0 and 1, copies their
 * values into the switches and routes taps to the toggle methods. A change in either LiveData
 * reaches onFieldChange, which marks it dirty and so schedules another pass.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.firstvisit.resources.FirstVisitLayouts;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitJobAlertViewModel;
import resources.R;

/**
 * Binding for fragment_job_alert.xml: logo, headlines, criteria, push and e-mail switches, terms and next button.
 */
public class FragmentJobAlertBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight views take slots 1 to 8, so mapBindings gets nine slots.
    sViewsWithIds = new SparseIntArray(8);
    sViewsWithIds.put(R.id.brandLogo, 1);
    sViewsWithIds.put(R.id.headline, 2);
    sViewsWithIds.put(R.id.subHeadline, 3);
    sViewsWithIds.put(R.id.createAlertNotifyCriteria, 4);
    sViewsWithIds.put(R.id.pushNotificationsSwitch, 5);
    sViewsWithIds.put(R.id.emailsSwitch, 6);
    sViewsWithIds.put(R.id.termsText, 7);
    sViewsWithIds.put(R.id.nextButton, 8);
  }

  @NonNull
  public final ImageView brandLogo;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView subHeadline;

  @NonNull
  public final TextView createAlertNotifyCriteria;

  @NonNull
  public final SwitchCompat pushNotificationsSwitch;

  @NonNull
  public final SwitchCompat emailsSwitch;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final Button nextButton;

  @Nullable
  protected FirstVisitJobAlertViewModel mViewModel;

  public FragmentJobAlertBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentJobAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, one for each LiveData registered in executeBindings.
    super(bindingComponent, root, 2);
    this.brandLogo = (ImageView) bindings[1];
    this.headline = (TextView) bindings[2];
    this.subHeadline = (TextView) bindings[3];
    this.createAlertNotifyCriteria = (TextView) bindings[4];
    this.pushNotificationsSwitch = (SwitchCompat) bindings[5];
    this.emailsSwitch = (SwitchCompat) bindings[6];
    this.termsText = (TextView) bindings[7];
    this.nextButton = (Button) bindings[8];
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static FragmentJobAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(FirstVisitLayouts.fragment_job_alert, root, false);
    if (attachToRoot) root.addView(view);
    return new FragmentJobAlertBinding(null, view);
  }

  public void setViewModel(@Nullable FirstVisitJobAlertViewModel viewModel) {
    this.mViewModel = viewModel;
    // Invalidating here makes the next rebind register the new view model's LiveData and refresh
    // both switches.
    invalidateAll();
  }

  @Nullable
  public FirstVisitJobAlertViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variable instanceof FirstVisitJobAlertViewModel) {
      setViewModel((FirstVisitJobAlertViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Each field gets its own bit above the invalidate-all bit 0x1: field 0 (push) sets 0x2 and
      // field 1 (e-mail) sets 0x4. Returning true asks for a rebind.
      mDirtyFlags |= (0x2L << localFieldId);
    }
    return true;
  }

  // The switches show the view model's push and e-mail flags and a tap toggles them; the fragment sets the rest.
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Flags are cleared before the values are read, so a change that arrives during this pass
      // sets them again and is not lost.
      mDirtyFlags = 0;
    }
    FirstVisitJobAlertViewModel viewModel = mViewModel;
    // With no view model the switches keep whatever state they already show.
    if (viewModel != null) {
      updateLiveDataRegistration(0, viewModel.getPushEnabled());
      updateLiveDataRegistration(1, viewModel.getEmailEnabled());
      // safeUnbox turns a LiveData with no value yet into false, so a switch stays unchecked until
      // its flag is known.
      pushNotificationsSwitch.setChecked(safeUnbox(viewModel.getPushEnabled().getValue()));
      emailsSwitch.setChecked(safeUnbox(viewModel.getEmailEnabled().getValue()));
      // The listeners are set again on each pass, so taps reach the view model bound at the latest
      // pass.
      pushNotificationsSwitch.setOnClickListener(v -> viewModel.togglePush());
      emailsSwitch.setOnClickListener(v -> viewModel.toggleEmail());
    }
  }

  private long mDirtyFlags = -1;
}
