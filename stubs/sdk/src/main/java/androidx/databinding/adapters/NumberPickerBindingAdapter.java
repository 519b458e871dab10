package androidx.databinding.adapters;

import android.widget.NumberPicker;

import androidx.databinding.InverseBindingListener;

/**
 * Stand-in for androidx.databinding:databinding-adapters' NumberPickerBindingAdapter (the registry
 * serves no databinding-adapters artifact): sets the picker's value and reports value changes to
 * the listener and to the two-way binding.
 */
public class NumberPickerBindingAdapter {
    public static void setValue(NumberPicker view, int value) {
        if (view.getValue() != value) view.setValue(value);
    }

    public static void setListeners(NumberPicker view, final NumberPicker.OnValueChangeListener listener,
                                    final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnValueChangedListener(listener);
        } else {
            view.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (listener != null) listener.onValueChange(picker, oldVal, newVal);
                    attrChange.onChange();
                }
            });
        }
    }
}
