/*
 * Wraps another Logger so untagged calls use customTag; all output goes to the delegate.
 */
package logging

internal class TagLogger(private val delegate: Logger, private val customTag: String) : Logger {
    override fun defaultTag(): String {
        return customTag
    }

    override fun logDebug(throwable: Throwable?, tag: String, message: () -> String) =
        delegate.logDebug(throwable = throwable, tag = tag, message = message)

    override fun logError(throwable: Throwable?, tag: String, message: () -> String) =
        delegate.logError(throwable = throwable, tag = tag, message = message)

    /**
     * Re-tags the delegate rather than this wrapper, so withTag("A").withTag("B") logs under B,
     * not both.
     */
    override fun withTag(tag: String): Logger {
        return delegate.withTag(tag)
    }
}
