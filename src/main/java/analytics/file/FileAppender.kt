package analytics.file

/**
 * Appends the recorded tracking lines to a file.
 */
interface FileAppender
