/*
 * Callback interface that receives a Throwable through a single onError method.
 */
package app.time2

interface ErrorHandler
 {
public fun onError(throwable: Throwable): Unit
}
