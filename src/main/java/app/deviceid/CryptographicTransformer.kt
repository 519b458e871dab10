/*
 * Encrypts and decrypts strings with AES in CBC mode, exchanging ciphertext as Base64 text. The
 * key comes from a device id: it is read from DeviceIdPersistence, or computed by
 * DeviceIdGenerator and saved when none is stored, then stretched by PBKDF2 into a 256-bit key.
 * That key is built once, on the first encrypt or decrypt call. Each call then builds a fresh
 * Cipher from the cached key and the fixed IV, so decryption needs the same stored id as
 * encryption.
 */
package app.deviceid

import kotlinx.coroutines.runBlocking
import kotlin.io.encoding.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

internal class CryptographicTransformer constructor(
    private val deviceIdGenerator: DeviceIdGenerator,
    private val deviceIdPersistence: DeviceIdPersistence
) {

    // Salt for the key derivation
    private val salt = byteArrayOf(
        0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
    )

    private val iv = byteArrayOf(
        0x35, 0x4b, 0x33, 0x7f, 0x3d, 0x39, 0x68, 0x75, 0x5a, 0x40, 0x48, 0x29, 0x27, 0x32, 0x6c, 0x39
    )

    /**
     * Lazy, so the blocking id lookup and key derivation run on the first encrypt or decrypt call
     * rather than at construction; Kotlin's default lazy is synchronized, so concurrent first
     * calls derive the key once.
     */
    private val secretKey: SecretKey by lazy { secretKeyBlocking() }

    private fun secretKeyBlocking(): SecretKey {
        // runBlocking bridges the suspend storage calls, so the first caller's thread waits on
        // storage I/O.
        val deviceId = runBlocking {
            // An empty stored id counts as absent, so a new id is computed and saved.
            if (deviceIdPersistence.hasDeviceId()) {
                deviceIdPersistence.readDeviceId()
            } else {
                val computedDeviceId = deviceIdGenerator.computeDeviceId()
                deviceIdPersistence.saveDeviceId(computedDeviceId)
                computedDeviceId
            }
        }
        return deriveSecretKey(deviceId.toCharArray(), salt)
    }

    private fun deriveSecretKey(password: CharArray, salt: ByteArray): SecretKey {
        val keyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
        // 800 iterations and 256 bits of output; the same id and salt always give the same key,
        // which lets decrypt undo an earlier encrypt.
        val keySpec = PBEKeySpec(password, salt, 800, 256)
        return keyFactory.generateSecret(keySpec)
    }

    private fun createCipher(encryptMode: Int): Cipher {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val secretKey = SecretKeySpec(this.secretKey.encoded, "AES")
        cipher.init(encryptMode, secretKey, IvParameterSpec(iv))
        return cipher
    }

    fun decrypt(text: String): String {
        val cipher = createCipher(Cipher.DECRYPT_MODE)
        // Bad Base64 makes decode throw, and a key or padding mismatch makes doFinal throw; bytes
        // are read as UTF-8, matching toByteArray in encrypt.
        return String(cipher.doFinal(Base64.decode(text)))
    }

    fun encrypt(text: String): String {
        val cipher = createCipher(Cipher.ENCRYPT_MODE)
        // PKCS5 pads to a multiple of 16 bytes, e.g. a 5-byte text yields 16 bytes, which is 24
        // Base64 characters.
        val plainText: ByteArray = cipher.doFinal(text.toByteArray())
        return Base64.encode(plainText)
    }
}
