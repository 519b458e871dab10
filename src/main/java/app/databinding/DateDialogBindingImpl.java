/*
 * Binds a date dialog's two NumberPickers to five LiveData values of the view model, in both
 * directions. Every change (setViewModel, a LiveData update or invalidateAll) sets bits in
 * dirtyFlags. executeBindings takes and clears those bits under the lock, then rereads only the
 * LiveData whose masks match and updates only the matching picker properties. User picks flow back
 * through monthListener and yearListener into the matching LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.NumberPickerBindingAdapter;
import com.stepstone.base.common.component.dialog.SCDateDialogViewModel;
import resources.BR;

public class DateDialogBindingImpl extends DateDialogBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public DateDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects three views: index 0 is the root ConstraintLayout, 1 is the month
    // picker and 2 is the year picker, and the private constructor casts them in that order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 reserves one observer slot per LiveData, numbered 0 to 4 as used by
    // updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 5
        , (NumberPicker) bindings[1]
        , (NumberPicker) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing these tags removes the markers used to locate the views during mapping; setRootTag
    // then stores this binding on the root.
    this.rootLayout.setTag(null);
    this.monthPicker.setTag(null);
    this.yearPicker.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so other bits are dropped. That loses nothing, because
        // 0x40 is part of every mask tested in executeBindings and the next pass refreshes
        // everything.
        dirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id is ignored and reported by returning false.
    if (BR.viewModel == variableId) {
        setViewModel((SCDateDialogViewModel) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable SCDateDialogViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x20 is in every LiveData mask, so a new view model, even null, makes the next pass
        // reread and reregister all five LiveData.
        dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 yearMin, 1 month, 2 year, 3
    // yearMax, 4 monthNames. An unknown slot returns false, so no rebind is requested.
    switch (localFieldId) {
        case 0 :
            return onYearMinChanged((MutableLiveData<Integer>) object, fieldId);
        case 1 :
            return onMonthChanged((MutableLiveData<Integer>) object, fieldId);
        case 2 :
            return onYearChanged((MutableLiveData<Integer>) object, fieldId);
        case 3 :
            return onYearMaxChanged((MutableLiveData<Integer>) object, fieldId);
        case 4 :
            return onMonthNamesChanged((MutableLiveData<String[]>) object, fieldId);
    }
    return false;
  }
  private boolean onYearMinChanged(MutableLiveData<Integer> viewModelYearMin, int fieldId) {
    // LiveData updates arrive as BR._all. Only then is bit 0x1 set and true returned, which
    // schedules a rebind that touches just the yearMin mask.
    if (fieldId == BR._all) {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onMonthChanged(MutableLiveData<Integer> viewModelMonth, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onYearChanged(MutableLiveData<Integer> viewModelYear, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  private boolean onYearMaxChanged(MutableLiveData<Integer> viewModelYearMax, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }
  private boolean onMonthNamesChanged(MutableLiveData<String[]> viewModelMonthNames, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits and triggers another pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    int viewModelYearMinGetValue = 0;
    MutableLiveData<Integer> viewModelYearMin = null;
    int viewModelMonthGetValue = 0;
    MutableLiveData<Integer> viewModelMonth = null;
    int viewModelYearGetValue = 0;
    MutableLiveData<Integer> viewModelYear = null;
    int viewModelYearMaxGetValue = 0;
    MutableLiveData<Integer> viewModelYearMax = null;
    String[] viewModelMonthNamesGetValue = null;
    MutableLiveData<String[]> viewModelMonthNames = null;
    SCDateDialogViewModel viewModel = this.viewModel;

    // 0x7f covers all seven bits, and every update mask below is a subset of it. When nothing is
    // dirty, no LiveData is read and no picker is touched.
    if ((dirtyFlags & 0x7fL) != 0) {


        // Each mask combines one LiveData bit with 0x20 and 0x40. Example: a month change sets
        // 0x2, so only the 0x62 blocks run, here and at the month setValue below, and the other
        // four values stay untouched.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.yearMin
                    viewModelYearMin = viewModel.getMinYearLiveData();
                }
                // This observes the LiveData in slot 0. Passing null, when there is no view model
                // or no LiveData, drops any earlier observation of that slot.
                updateLiveDataRegistration(0, viewModelYearMin);


                // safeUnbox turns a null value into 0, and a missing LiveData leaves the default
                // 0, so the year minimum then binds as 0.
                if (viewModelYearMin != null) {
                    // read viewModel.yearMin.getValue()
                    viewModelYearMinGetValue = safeUnbox(viewModelYearMin.getValue());
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.month
                    viewModelMonth = viewModel.getMonthLiveData();
                }
                updateLiveDataRegistration(1, viewModelMonth);


                if (viewModelMonth != null) {
                    // read viewModel.month.getValue()
                    viewModelMonthGetValue = safeUnbox(viewModelMonth.getValue());
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.year
                    viewModelYear = viewModel.getYearLiveData();
                }
                updateLiveDataRegistration(2, viewModelYear);


                if (viewModelYear != null) {
                    // read viewModel.year.getValue()
                    viewModelYearGetValue = safeUnbox(viewModelYear.getValue());
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.yearMax
                    viewModelYearMax = viewModel.getMaxYearLiveData();
                }
                updateLiveDataRegistration(3, viewModelYearMax);


                if (viewModelYearMax != null) {
                    // read viewModel.yearMax.getValue()
                    viewModelYearMaxGetValue = safeUnbox(viewModelYearMax.getValue());
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                // monthNames comes from getFormats and is kept as an array without unboxing, so it
                // may stay null.
                if (viewModel != null) {
                    // read viewModel.monthNames
                    viewModelMonthNames = viewModel.getFormats();
                }
                updateLiveDataRegistration(4, viewModelMonthNames);


                if (viewModelMonthNames != null) {
                    // read viewModel.monthNames.getValue()
                    viewModelMonthNamesGetValue = viewModelMonthNames.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x62L) != 0) {

        NumberPickerBindingAdapter.setValue(this.monthPicker, viewModelMonthGetValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        if (getBuildSdkInt() >= 11) {
            // A null array is passed straight to setDisplayedValues.
            this.monthPicker.setDisplayedValues(viewModelMonthNamesGetValue);
        }
    }
    if ((dirtyFlags & 0x40L) != 0) {

        if (getBuildSdkInt() >= 11) {
            // The month range is fixed at 0 to 11, so month values are zero-based and any
            // displayed names need at least twelve entries.
            this.monthPicker.setMaxValue(11);
            this.monthPicker.setMinValue(0);
            this.yearPicker.setWrapSelectorWheel(false);
        }
        // Listeners are wired only on the setup pass. The null means no extra value-change
        // listener is added, while monthListener and yearListener copy user picks back.
        NumberPickerBindingAdapter.setListeners(this.monthPicker, null, monthListener);
        NumberPickerBindingAdapter.setListeners(this.yearPicker, null, yearListener);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        NumberPickerBindingAdapter.setValue(this.yearPicker, viewModelYearGetValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        if (getBuildSdkInt() >= 11) {
            // Each year bound refreshes only when its own bit, the view model bit or the setup bit
            // is set; an absent value gives 0.
            this.yearPicker.setMaxValue(viewModelYearMaxGetValue);
        }
    }
    if ((dirtyFlags & 0x61L) != 0) {

        if (getBuildSdkInt() >= 11) {
            this.yearPicker.setMinValue(viewModelYearMinGetValue);
        }
    }
  }
  // Listener Stub Implementations
  private InverseBindingListener monthListener = new InverseBindingListener() {
      @Override
      public void onChange() {
                // The picker's value is written into the month LiveData, or dropped when there is
                // no view model or LiveData. Setting the value fires slot 1 and a rebind that
                // pushes it back to the picker.
                int value = monthPicker.getValue();
                // viewModel.month.value = value
                SCDateDialogViewModel viewModel = DateDialogBindingImpl.this.viewModel;
                if (viewModel != null) {
                      MutableLiveData<Integer> viewModelMonth = viewModel.getMonthLiveData();
                      if (viewModelMonth != null) {
                            viewModelMonth.setValue(value);
                      }
                }
      }
  };
  private InverseBindingListener yearListener = new InverseBindingListener() {
      @Override
      public void onChange() {
                // Mirrors monthListener for the year picker and the year LiveData in slot 2.
                int value = yearPicker.getValue();
                // viewModel.year.value = value
                SCDateDialogViewModel viewModel = DateDialogBindingImpl.this.viewModel;
                if (viewModel != null) {
                      MutableLiveData<Integer> viewModelYear = viewModel.getYearLiveData();
                      if (viewModelYear != null) {
                            viewModelYear.setValue(value);
                      }
                }
      }
  };
  // dirty flag
  private long dirtyFlags = -1;
  @NonNull
  private final ConstraintLayout rootLayout;

}
