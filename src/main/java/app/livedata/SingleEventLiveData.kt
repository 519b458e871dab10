/*
 * Delivers to each observer only values set after it subscribed, and each value at most once.
 * Every client observer is wrapped in a PendingObserver kept in a set. setValue flags all wrappers
 * before dispatch, and a wrapper forwards a value only while it is flagged. As a result, the
 * current value that LiveData replays on subscription is dropped.
 */
package app.livedata

import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Hands each value set after an observer subscribed to that observer only once.
 */
class SingleEventLiveData<T>() : MutableLiveData<T>() {

    private val pendingObservers = ArraySet<PendingObserver<in T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // A client that is already observing is ignored, even under a different owner.
        val isAlreadyAdded =
            pendingObservers.find { it.getClientObserver() == observer } != null
        if (isAlreadyAdded) return

        val pendingObserver = PendingObserver(observer)
        pendingObservers.add(pendingObserver)

        super.observe(owner, pendingObserver)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // Handles the case where the wrapper itself is passed; otherwise the loop finds the
        // wrapper by its client observer.
        if (pendingObservers.remove(observer)) {
            super.removeObserver(observer)
            return
        }

        val iterator: MutableIterator<PendingObserver<in T>> = pendingObservers.iterator()
        while (iterator.hasNext()) {
            val pendingObserver = iterator.next()
            if (pendingObserver.getClientObserver() == observer) {
                iterator.remove()
                super.removeObserver(pendingObserver)
                break
            }
        }
    }

    override fun setValue(value: T?) {
        pendingObservers.forEach { observer -> observer.markPending() }
        super.setValue(value)
    }

    private class PendingObserver<T>(
        private val clientObserver: Observer<in T>
    ) : Observer<T> {
        private var pending = false

        /**
         * Example: A is set, then O subscribes and is sent A while its flag is clear, so A is
         * dropped; setValue(B) flags it, so B is forwarded and the flag is cleared.
         */
        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                clientObserver.onChanged(value)
            }
        }

        fun getClientObserver(): Observer<in T> = clientObserver

        fun markPending() {
            pending = true
        }
    }
}
