/*
 * Declares three no-argument lifecycle calls, start, stop and release, for implementers.
 */
package `in`

interface InstalledAppModule {
    fun start()

    fun stop()

    fun release()
}
