package util

import android.webkit.MimeTypeMap

object MimeTypeHelper {
    /** The MIME type of the file name's extension; unknown extensions give application/octet-stream. */
    fun getMimeType(fileName: String): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substringAfterLast(".", "").lowercase())
            ?: "application/octet-stream"
}
