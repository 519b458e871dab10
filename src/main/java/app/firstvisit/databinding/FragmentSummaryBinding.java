/*
 * Binds the first-visit summary layout. The binding holds six views, found by id when the layout
 * is inflated, as final fields, and it can store a view model. inflate calls the public
 * constructor, which maps the view tree. That constructor passes the result to the private one,
 * which casts each slot and marks the binding dirty. invalidateAll sets the dirty flag under the
 * binding's own lock and asks for a rebind. executeBindings clears the flag and changes no view.
 */
package app.firstvisit.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.firstvisit.resources.FirstVisitLayouts;
import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent.ListingCounterComponent;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSummaryViewModel;
import resources.R;

/**
 * Binding for fragment_summary.xml: where field and hint, radius container, listing counter, progress bar and next button.
 */
public class FragmentSummaryBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each view id maps to its slot in the bindings array. Slot 0 belongs to the root view, so the
    // slots run from 1 to 6 and the array needs 7 places.
    sViewsWithIds = new SparseIntArray(6);
    sViewsWithIds.put(R.id.whereInput, 1);
    sViewsWithIds.put(R.id.whereHint, 2);
    sViewsWithIds.put(R.id.radiusContainer, 3);
    sViewsWithIds.put(R.id.listingCounter, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
    sViewsWithIds.put(R.id.nextButton, 6);
  }

  @NonNull
  public final TextInputLayout whereInput;

  @NonNull
  public final TextView whereHint;

  @NonNull
  public final FrameLayout radiusContainer;

  @NonNull
  public final ListingCounterComponent listingCounter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button nextButton;

  @Nullable
  protected FirstVisitSummaryViewModel mViewModel;

  public FragmentSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 must stay one more than the highest slot in sViewsWithIds, or the casts in the private
    // constructor read past the end of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means the binding observes no fields, which matches onFieldChange always returning
    // false.
    super(bindingComponent, root, 0);
    this.whereInput = (TextInputLayout) bindings[1];
    this.whereHint = (TextView) bindings[2];
    this.radiusContainer = (FrameLayout) bindings[3];
    this.listingCounter = (ListingCounterComponent) bindings[4];
    this.progressBar = (ProgressBar) bindings[5];
    this.nextButton = (Button) bindings[6];
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot false returns the layout's own root, which is the view the
    // binding must map. Asking the inflater to attach would return the parent instead, so the view
    // is added to the parent afterwards.
    View view = inflater.inflate(FirstVisitLayouts.fragment_summary, root, false);
    if (attachToRoot) root.addView(view);
    return new FragmentSummaryBinding(null, view);
  }

  public void setViewModel(@Nullable FirstVisitSummaryViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public FirstVisitSummaryViewModel getViewModel() {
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
    // Any view model is accepted whatever variableId is passed, and any other object gets false.
    if (variable instanceof FirstVisitSummaryViewModel) {
      setViewModel((FirstVisitSummaryViewModel) variable);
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

  private long mDirtyFlags = -1;
}
