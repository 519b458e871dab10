/*
 * Default notify and add methods over an observer list the implementer owns; both quietly do
 * nothing when that list is null.
 */
package observer

interface ChangeObservable {
    val observers: ArrayList<ChangeObserver>?

    fun notifyObservers() {
        observers?.forEach {
            it.onChange()
        }
    }

    fun addObserver(observer: ChangeObserver) {
        observers?.add(observer)
    }
}
