/*
 * Encrypts strings with AES in CBC mode using a key derived by PBKDF2 from the device id, and
 * returns the ciphertext as hex text. encrypt gets its cipher from createCipher, which runs
 * initializeKey the first time no key is cached. initializeKey takes the device id from
 * SCDeviceIdPersistence or, when none is stored, gets one from SCDeviceIdGenerator and saves it
 * before deriving. The derived key is kept in secretKey and reused by later calls, together with
 * the salt and IV held as fields.
 */
package com.stepstone.base.core.common.cryptography

import app.jobalert3.toHexString
import com.stepstone.base.core.common.os.SCDeviceIdGenerator
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCCryptographicTransformer @Inject constructor(private val deviceIdGenerator: SCDeviceIdGenerator, private val deviceIdPersistence: SCDeviceIdPersistence) {
    /**
     * Cached derived key; null until initializeKey runs, either directly or through createCipher
     * on first use.
     */
    private var secretKey: SecretKey? = null
    private val salt = byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0)
    private val iv = byteArrayOf(53, 75, 51, 0x7F.toByte(), 61, 57, 104, 117, 'Z'.code.toByte(), 64, 72, 41, 39, 50, 108, 57)

    @Throws(InvalidKeySpecException::class, NoSuchAlgorithmException::class)
    private fun deriveKey(password: CharArray, salt: ByteArray): SecretKey {
        val factory = SecretKeyFactory.getInstance(PBKDF2_DERIVATION_ALGORITHM)
        // Derives a 256-bit key from the password characters and salt with PBKDF2_ITERATIONS
        // rounds of PBKDF2WithHmacSHA1.
        return factory.generateSecret(PBEKeySpec(password, salt, PBKDF2_ITERATIONS, KEY_LENGTH))
    }

    @Throws(NoSuchPaddingException::class, NoSuchAlgorithmException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class, InvalidKeySpecException::class)
    private fun createCipher(cipherMode: Int): Cipher {
        if (secretKey == null) {
            initializeKey()
        }
        val cipher = Cipher.getInstance(AES_ALGORITHM)
        // Rewraps the derived key's raw bytes as an AES key, so the cipher gets a key labelled AES
        // rather than the PBKDF2 algorithm name.
        val key = SecretKeySpec(secretKey!!.encoded, "AES")
        // The 16-byte IV matches the AES block size that CBC mode requires.
        cipher.init(cipherMode, key, IvParameterSpec(iv))
        return cipher
    }

    // The device id serves as the password for key derivation; it is generated and stored on first use.
    private val deviceId: String
        get() = if (deviceIdPersistence.hasDeviceId()) {
            deviceIdPersistence.loadDeviceId()
        } else {
            val deviceId = deviceIdGenerator.getDeviceId()
            // Saved before returning, so later key derivations use the same password and produce
            // the same key.
            deviceIdPersistence.saveDeviceId(deviceId)
            deviceId
        }

    @Throws(NoSuchPaddingException::class, NoSuchAlgorithmException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class, InvalidKeySpecException::class, BadPaddingException::class, IllegalBlockSizeException::class)
    fun encrypt(string: String): String {
        val cipher = createCipher(Cipher.ENCRYPT_MODE)
        val plainTextBytes = string.toByteArray(Charsets.UTF_8)
        // With PKCS5 padding the ciphertext is the UTF-8 length rounded up to the next multiple of
        // 16 bytes: 5 bytes give 16, and 16 bytes give 32, before toHexString encodes them.
        return cipher.doFinal(plainTextBytes).toHexString()
    }

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun initializeKey() {
        val passwordChars = deviceId.toCharArray()
        secretKey = deriveKey(passwordChars, salt)
    }

    companion object {
        private const val PBKDF2_ITERATIONS = 800
        private const val KEY_LENGTH = 256
        private const val PBKDF2_DERIVATION_ALGORITHM = "PBKDF2WithHmacSHA1"
        private const val AES_ALGORITHM = "AES/CBC/PKCS5Padding"
    }
}
