package androidx.databinding;

/**
 * Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent (not served by the
 * registry; 7.4.2 to 9.5.3 tried); the app declares no binding adapters that need one.
 */
public interface DataBindingComponent {
}
