/*
 * Callback that ChangeObservable.notifyObservers invokes, with no arguments, on each registered
 * observer.
 */
package observer

interface ChangeObserver {
    fun onChange()
}
