/*
 * Wraps the inflated skills layout: the constructor resolves seven views by id into public fields,
 * and the dirty-flag methods give the data-binding base class its rebind state. inflate builds the
 * view and its binding together. The view model is only held for callers, because executeBindings
 * sets no view, so a rebind just clears the flags.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.firstvisit.resources.FirstVisitLayouts;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSkillsViewModel;
import com.google.android.material.chip.ChipGroup;
import resources.R;

/**
 * Binding for fragment_skills.xml: skills headline, autocomplete container, skill and category chips, continue button.
 */
public class SkillsBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is not in this
    // map, so the array passed below is sized 8 for seven views.
    sViewsWithIds = new SparseIntArray(7);
    sViewsWithIds.put(R.id.skillsHeadline, 1);
    sViewsWithIds.put(R.id.skillsAutoSuggestContainer, 2);
    sViewsWithIds.put(R.id.skillChipGroup, 3);
    sViewsWithIds.put(R.id.categoriesVisibilityGroup, 4);
    sViewsWithIds.put(R.id.categoriesHeadline, 5);
    sViewsWithIds.put(R.id.categoryChipGroup, 6);
    sViewsWithIds.put(R.id.continueButton, 7);
  }

  @NonNull
  public final TextView skillsHeadline;

  @NonNull
  public final FrameLayout autoSuggestContainer;

  @NonNull
  public final ChipGroup skillChipGroup;

  @NonNull
  public final LinearLayout categoriesVisibilityGroup;

  @NonNull
  public final TextView categoriesHeadline;

  @NonNull
  public final ChipGroup categoryChipGroup;

  @NonNull
  public final Button continueButton;

  @Nullable
  protected FirstVisitSkillsViewModel mViewModel;

  public SkillsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns the views at the indexes above; sIncludes
    // is null, so no included layouts are resolved.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SkillsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observable fields this binding listens to, which is why onFieldChange
    // has nothing to handle.
    super(bindingComponent, root, 0);
    this.skillsHeadline = (TextView) bindings[1];
    this.autoSuggestContainer = (FrameLayout) bindings[2];
    this.skillChipGroup = (ChipGroup) bindings[3];
    this.categoriesVisibilityGroup = (LinearLayout) bindings[4];
    this.categoriesHeadline = (TextView) bindings[5];
    this.categoryChipGroup = (ChipGroup) bindings[6];
    this.continueButton = (Button) bindings[7];
    // Clears the layout tag on the root, then setRootTag stores this binding on it so the binding
    // can be looked up from the view.
    root.setTag(null);
    setRootTag(root);
    // By this point the field initializer has set mDirtyFlags to -1; invalidateAll narrows it to
    // bit 1 and schedules a pass.
    invalidateAll();
  }

  @NonNull
  public static SkillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated unattached so root still supplies layout params; when attachToRoot is true, root
    // must be non-null for the addView below.
    View view = inflater.inflate(FirstVisitLayouts.fragment_skills, root, false);
    if (attachToRoot) root.addView(view);
    return new SkillsBinding(null, view);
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

  /**
   * Only stores the model: no flag is set and no rebind is requested, so nothing in the views
   * changes.
   */
  public void setViewModel(@Nullable FirstVisitSkillsViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public FirstVisitSkillsViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any id, so a generic setVariable call cannot set the view model; callers
    // use setViewModel.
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
   * Starts with all bits set; Java runs this initializer after the super constructor and before
   * the rest of this class's constructor, whatever its place in the file.
   */
  private long mDirtyFlags = -1;
}
