package androidx.databinding;

/**
 * Stand-in for androidx.databinding:databinding-runtime's InverseBindingListener (not served by the
 * registry; 7.4.2 to 9.5.3 tried): told when a two-way bound view's value changed.
 */
public interface InverseBindingListener {
    void onChange();
}
