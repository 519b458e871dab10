/*
 * Keeps a file path, a FileLineReader and a logger from withTag("AnalyticsReader"); declares no
 * methods.
 */
package analytics.file

import logging.Logger

class AnalyticsFileReader (

        private val filePath: String,
        private val fileLineReader: FileLineReader,
        logger: Logger

) {

    private val logger = logger.withTag("AnalyticsReader")


}
