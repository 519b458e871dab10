/*
 * Abstract holder for a month and year date dialog layout. It exposes the two NumberPickers and
 * keeps the view model that a subclass's setViewModel stores and binds from.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stepstone.base.common.component.dialog.SCDateDialogViewModel;

public abstract class DateDialogBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final NumberPicker yearPicker;

  /**
   * Stays null until setViewModel runs; the pickers are filled from it.
   */
  protected SCDateDialogViewModel viewModel;

  protected DateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker monthPicker, NumberPicker yearPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable SCDateDialogViewModel viewModel);
}
