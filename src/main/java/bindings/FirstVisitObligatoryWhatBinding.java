/*
 * Data-binding class for the obligatory what step. The constructor maps the five named views by id
 * into fixed slots, keeps them in final fields and starts with a rebind pending. The view model
 * can be set and read back but drives no view, so a rebind only clears the dirty flag, and no
 * fields are observed.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.firstvisit.resources.FirstVisitLayouts;
import com.google.android.material.chip.ChipGroup;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitObligatoryWhatViewModel;
import resources.R;

/**
 * Binding for fragment_obligatory_what.xml: headline, picked what chips, skills entry and continue button.
 */
public class FirstVisitObligatoryWhatBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. These ids use slots 1 to 5 and leave
    // slot 0, so mapBindings gets 6 slots.
    sViewsWithIds = new SparseIntArray(5);
    sViewsWithIds.put(R.id.headline, 1);
    sViewsWithIds.put(R.id.chipGroup, 2);
    sViewsWithIds.put(R.id.skillsTitleLabel, 3);
    sViewsWithIds.put(R.id.skillsButton, 4);
    sViewsWithIds.put(R.id.continueButton, 5);
  }

  @NonNull
  public final TextView headline;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextView skillsTitleLabel;

  @NonNull
  public final Button skillsButton;

  @NonNull
  public final Button continueButton;

  @Nullable
  protected FirstVisitObligatoryWhatViewModel mViewModel;

  public FirstVisitObligatoryWhatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FirstVisitObligatoryWhatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields: nothing here registers a LiveData or observable.
    super(bindingComponent, root, 0);
    this.headline = (TextView) bindings[1];
    this.chipGroup = (ChipGroup) bindings[2];
    this.skillsTitleLabel = (TextView) bindings[3];
    this.skillsButton = (Button) bindings[4];
    this.continueButton = (Button) bindings[5];
    // setRootTag stores this binding on the root so it can be fetched from the view later;
    // invalidateAll then schedules the first executeBindings.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static FirstVisitObligatoryWhatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(FirstVisitLayouts.fragment_obligatory_what, root, false);
    // Inflated unattached so the parent only supplies layout params; the view is added by hand
    // when asked, which needs a non-null root.
    if (attachToRoot) root.addView(view);
    return new FirstVisitObligatoryWhatBinding(null, view);
  }

  public void setViewModel(@Nullable FirstVisitObligatoryWhatViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public FirstVisitObligatoryWhatViewModel getViewModel() {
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
    // Any FirstVisitObligatoryWhatViewModel is accepted whatever variableId says; anything else
    // gets false.
    if (variable instanceof FirstVisitObligatoryWhatViewModel) {
      setViewModel((FirstVisitObligatoryWhatViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // The layout binds no expressions: the fragment sets the views itself.
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 1, and
   * executeBindings clears it to 0; hasPendingBindings reports whether it is nonzero.
   */
  private long mDirtyFlags = -1;
}
