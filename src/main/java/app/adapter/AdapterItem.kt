/*
 * Holds one optional value of covariant type T; content defaults to null.
 */
package app.adapter

data class AdapterItem<out T>(val content: T? = null)
