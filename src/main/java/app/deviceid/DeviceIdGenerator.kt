/*
 * Derives a device id from Android Build properties and returns it as a lowercase hex SHA-1
 * digest. computeDeviceId joins a fixed prefix with one digit per Build field. It then turns that
 * string's hashCode and the serial's hashCode into a UUID and hashes the UUID text. toHex renders
 * the digest bytes. The id depends only on these values, so repeated calls on one device give the
 * same result.
 */
package app.deviceid

import android.bluetooth.BluetoothAdapter
import android.os.Build
import android.os.Handler
import android.os.Looper
import timber.log.Timber
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID

private const val BOARD = "35"
private const val SERIAL = "serial"

internal class DeviceIdGenerator {

    companion object {

        /**
         * Each byte becomes two characters, high nibble first, e.g. byte -1 gives i = -1; (i ushr
         * 4) and 0x0f = 15 → 'f', and i and 0x0f = 15 → 'f', so "ff". A 20-byte SHA-1 digest
         * yields 40 characters.
         */
        fun toHex(bytes: ByteArray): String = buildString {
            var i = 0
            for (byte in bytes) {
                i = byte.toInt()
                listOf(
                    i ushr 4 and 0x0f,
                    i and 0x0f
                ).forEach { halfByteInt ->
                    when (halfByteInt) {
                        in 0..9 -> append((halfByteInt + '0'.toInt()).toChar())
                        else -> append((halfByteInt - 10 + 'a'.toInt()).toChar())
                    }
                }
            }
        }
    }

    init {
        // The adapter lookup runs later on the main looper, and its return value is not kept.
        Handler(Looper.getMainLooper()).post {
            // Get default Bluetooth Adapter
            BluetoothAdapter.getDefaultAdapter()
        }
    }

    /**
     * Each field adds the last digit of its length, e.g. a 12-character MODEL adds 2, so the
     * string is "35" plus seven digits.
     */
    fun computeDeviceId(): String =
        "$BOARD${Build.BOARD.length % 10}${Build.BRAND.length % 10}${Build.CPU_ABI.length % 10}${Build.DEVICE.length % 10}${Build.MANUFACTURER.length % 10}${Build.MODEL.length % 10}${Build.PRODUCT.length % 10}"
            .run {
                val serial = try {
                    // Reads the static SERIAL field by reflection with a null receiver; any
                    // exception falls back to the constant.
                    Build::class.java.getField("SERIAL")[null].toString()
                } catch (ignored: Exception) {
                    SERIAL
                }
                // Both hashCodes are Ints widened to Long, so each UUID half carries a
                // sign-extended 32-bit value.
                UUID(hashCode().toLong(), serial.hashCode().toLong()).toString()
            }
            .run {
                // Falls back to the UUID string when hashing fails
                var result = this
                try {
                    val sha1 = MessageDigest.getInstance("SHA-1")
                    // The byte count is this.length; ISO-8859-1 encodes one byte per character, so
                    // for the ASCII UUID text it covers all 36 bytes.
                    sha1.update(toByteArray(charset("iso-8859-1")), 0, this.length)
                    result = toHex(sha1.digest())
                } catch (e: NoSuchAlgorithmException) {
                    Timber.tag("SHA1").e(e)
                } catch (e: UnsupportedEncodingException) {
                    Timber.tag("SHA1").e(e)
                }
                result
            }

}
