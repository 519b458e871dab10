package androidx.databinding;

import java.io.Serializable;

/**
 * Stand-in for androidx.databinding:databinding-runtime's ObservableField (not served by the
 * registry; 7.4.2 to 9.5.3 tried): a value holder that notifies its callbacks when the value
 * changes.
 */
public class ObservableField<T> extends BaseObservable implements Serializable {
    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
