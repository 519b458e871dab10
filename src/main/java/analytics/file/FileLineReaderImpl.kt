/*
 * Implements FileLineReader with an empty body and no members.
 */
package analytics.file

class FileLineReaderImpl: FileLineReader {
}
