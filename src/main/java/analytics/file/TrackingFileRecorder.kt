/*
 * Keeps a file path, a FileAppender and a logger from withTag("TrackingRecorder").
 */
package analytics.file

import logging.Logger

class TrackingFileRecorder (

        private val filePath: String,
        private val fileAppender: FileAppender,
        logger: Logger

) {

    private val logger = logger.withTag("TrackingRecorder")
}
