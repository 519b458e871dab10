/*
 * Severity levels that EventReportingLogger maps one-to-one onto Timber priorities.
 */
package logging2

enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
