/*
 * Data binding for fragment_where with no bound variables: it exposes the autocomplete container
 * and the next button and keeps only the dirty-flag bookkeeping ViewDataBinding needs. inflate
 * builds the view, the public constructor maps its views into slots, and the private one casts
 * them into fields.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.firstvisit.resources.FirstVisitLayouts;
import resources.R;

/**
 * Binding for fragment_where.xml: where autocomplete container and next button.
 */
public class FirstVisitWhereBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array that mapBindings fills; slots 1 and 2 feed the
    // two fields.
    sViewsWithIds = new SparseIntArray(2);
    sViewsWithIds.put(R.id.autoCompleteContainer, 1);
    sViewsWithIds.put(R.id.nextButton, 2);
  }

  @NonNull
  public final FrameLayout autoCompleteContainer;

  @NonNull
  public final Button nextButton;

  public FirstVisitWhereBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots make indices 1 and 2 valid; slot 0 is not read here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FirstVisitWhereBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.autoCompleteContainer = (FrameLayout) bindings[1];
    this.nextButton = (Button) bindings[2];
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static FirstVisitWhereBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates detached and adds the view by hand, so root is always the new view; attachToRoot
    // needs a non-null root.
    View view = inflater.inflate(FirstVisitLayouts.fragment_where, root, false);
    if (attachToRoot) root.addView(view);
    return new FirstVisitWhereBinding(null, view);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 marks a pending rebind until executeBindings clears it.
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
    // The layout declares no variables, so no id is accepted.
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
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
   */
  private long mDirtyFlags = -1;
}
