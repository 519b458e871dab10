/*
 * Supplies a TealiumSourceProvider through a single get call.
 */
package tealium

interface TealiumSourceHolder {
    fun get(): TealiumSourceProvider
}
