/*
 * Lets an object receive a new item of type T through update.
 */
package databinding

interface ItemUpdatable<T> {
    fun update(item: T)
}
