/*
 * Saves a base64 data URL from web content as a file the user can open. The payload is decoded
 * into the cache directory, copied into the shared Downloads collection, and announced with a
 * notification whose tap opens it in a viewer. saveBase64File is the entry point. On Android 10
 * (Q) and later the copy goes through MediaStore; before that it goes straight into the public
 * Downloads folder, followed by a media scan.
 */
package app.webview7

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import androidx.core.app.NotificationCompat
import java.io.File
import java.io.FileOutputStream

class FileSaver(private val context: Context) {
    companion object

    private fun writeBase64ToCache(base64Data: String, fileName: String, mimeType: String): File {
        val cacheDir = context.cacheDir
        val tempFile = File(cacheDir, fileName)
        val cachePath = cacheDir.canonicalPath + File.separator
        // The canonical-path check rejects names like ../x that resolve outside the cache. A name
        // such as a/../b.pdf still passes because it lands in cacheDir.
        require(tempFile.canonicalPath.startsWith(cachePath)) { "Invalid file name: $fileName" }

        // Only the exact prefix data:<mimeType>;base64, is removed, e.g.
        // data:application/pdf;base64,<payload> with mimeType application/pdf. A different or
        // missing prefix stays and reaches the decoder.
        val byteArray = Base64.decode(base64Data.removePrefix("data:$mimeType;base64,"), Base64.DEFAULT)
        // Passing false truncates any earlier cache file of the same name.
        FileOutputStream(tempFile, false).use {
            it.write(byteArray)
            it.flush()
        }
        return tempFile
    }

    private fun saveToLegacyDownloads(file: File, mimeType: String) {
        val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // A file of the same name already in Downloads is overwritten.
        val newFile = File(downloadsDir, file.name)

        file.inputStream().use {
            FileOutputStream(newFile).use { oos ->
                it.copyTo(oos)
            }
            // The notification is shown only from the scanner callback, and only once the scan
            // yields a content Uri.
            MediaScannerConnection.scanFile(context, arrayOf(newFile.absolutePath), arrayOf(mimeType)) { _, scannedUri ->
                if (scannedUri != null) showDownloadNotification(scannedUri, file.name, mimeType)
            }
        }
    }

    private fun saveToMediaStore(file: File, mimeType: String) {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
        }

        val resolver: ContentResolver = context.contentResolver
        // insert returns null on failure; then nothing is copied and no notification appears.
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
        uri?.let {
            resolver.openOutputStream(it)?.use { os ->
                file.inputStream().use { it.copyTo(os) }
            }
            showDownloadNotification(it, file.name, mimeType)
        }
    }

    private fun showDownloadNotification(uri: Uri, fileName: String, mimeType: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, mimeType)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // The fixed request code 1 with FLAG_CANCEL_CURRENT, together with notification id 1,
        // means each new download replaces the previous notification and its intent.
        val pendingIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The file_download channel must already exist on Android 8 and later, and nothing in this
        // class creates it.
        val notification = NotificationCompat.Builder(context, "file_download")
            .setContentTitle(fileName)
            .setContentIntent(pendingIntent)
            .setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setChannelId("file_download")
            .setAutoCancel(true)
            .build()

        notificationManager.notify(1, notification)
    }

    fun saveBase64File(base64Data: String, fileName: String, mimeType: String) {
        val file = writeBase64ToCache(base64Data, fileName, mimeType)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveToMediaStore(file, mimeType)
        } else {
            saveToLegacyDownloads(file, mimeType)
        }
    }
}
