package androidx.databinding;

/**
 * Stand-in for androidx.databinding:databinding-common's Observable (the registry serves no
 * databinding artifact; databinding-runtime/-common 7.4.2 to 9.5.3 were tried): an object whose
 * property changes are reported to registered callbacks.
 */
public interface Observable {
    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
