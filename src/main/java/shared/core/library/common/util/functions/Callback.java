package shared.core.library.common.util.functions;

/**
 * An action run with one value.
 */
public interface Callback<T> {
    void invoke(T value);
}
