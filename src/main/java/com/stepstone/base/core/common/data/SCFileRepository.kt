/*
 * Reads a whole text asset into one string, opening the stream and building both readers through
 * SCAndroidObjectsFactory. Lines are joined with single newline characters. An IOException while
 * opening or reading yields an empty string after a debug log, and the reader is closed in every
 * case.
 */
package com.stepstone.base.core.common.data

import android.app.Application
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import timber.log.Timber
import java.io.BufferedReader
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCFileRepository @Inject constructor(private val application: Application, private val androidObjectsFactory: SCAndroidObjectsFactory) {
    fun readAsset(assetPath: String): String {
        // Declared outside try so finally can close it; it stays null if opening fails, which the
        // safe call covers.
        var reader: BufferedReader? = null
        try {
            val stringBuilder = StringBuilder()
            val inputStream = androidObjectsFactory.getAssetManager(application).open(assetPath)
            val inputStreamReader = androidObjectsFactory.createInputStreamReader(inputStream)
            reader = androidObjectsFactory.createBufferedReader(inputStreamReader)
            var line = reader.readLine()
            // A newline goes before every line but the first, so there is no trailing newline:
            // lines "a" and "b" give "a\nb", and an empty asset gives an empty string.
            var firstLine = true
            while (line != null) {
                if (firstLine) {
                    firstLine = false
                } else {
                    stringBuilder.append('\n')
                }
                stringBuilder.append(line)
                line = reader.readLine()
            }
            return stringBuilder.toString()
        } catch (e: IOException) {
            Timber.d("Error opening asset %s", assetPath)
            return ""
        } finally {
            try {
                // A failure while closing is only logged and does not change the value already
                // being returned.
                reader?.close()
            } catch (e: IOException) {
                Timber.d("Error closing asset %s", assetPath)
            }
        }
    }
}
