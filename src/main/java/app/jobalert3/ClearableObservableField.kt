package app.jobalert3

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import java.util.HashSet

/**
 * Tracks the callbacks added by observeUnit and observeValue so clearCallbacks can detach them;
 * callbacks added directly with addOnPropertyChangedCallback are not tracked.
 */
class ClearableObservableField<T> : ObservableField<T>() {
    private val callbacks = mutableSetOf<Observable.OnPropertyChangedCallback>()

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        super.removeOnPropertyChangedCallback(callback)
        callbacks.remove(callback)
    }

    override fun set(value: T?) {
        super.set(value)
    }

    fun clearCallbacks() {
        // Iterates over a copy because removeOnPropertyChangedCallback also removes from
        // callbacks, and changing the live set mid-loop would throw
        // ConcurrentModificationException.
        for (callback in HashSet(callbacks)) {
            removeOnPropertyChangedCallback(callback)
        }
    }

    abstract class FieldCallback<T>(private val owner: ClearableObservableField<T>) : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // A null value never reaches onValueChanged.
            owner.get()?.let(::onValueChanged)
        }

        abstract fun onValueChanged(value: T)
    }

    /**
     * Runs callbackLambda at once if a value is already set, then again on each later non-null
     * change.
     */
    fun observeUnit(callbackLambda: () -> Unit) {
        get()?.let { callbackLambda() }
        val callback = object : FieldCallback<T>(this) {
            override fun onValueChanged(value: T) = callbackLambda()
        }
        addOnPropertyChangedCallback(callback)
        callbacks.add(callback)
    }

    fun observeValue(callbackLambda: (T) -> Unit) {
        get()?.let { callbackLambda(it) }
        val callback = object : FieldCallback<T>(this) {
            override fun onValueChanged(value: T) = callbackLambda(value)
        }
        addOnPropertyChangedCallback(callback)
        callbacks.add(callback)
    }
}
