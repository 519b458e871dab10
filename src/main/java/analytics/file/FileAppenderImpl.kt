/*
 * Implements FileAppender with an empty body and no members.
 */
package analytics.file

class FileAppenderImpl: FileAppender {
}
