package analytics.file

/**
 * Reads recorded tracking lines back from a file.
 */
interface FileLineReader
