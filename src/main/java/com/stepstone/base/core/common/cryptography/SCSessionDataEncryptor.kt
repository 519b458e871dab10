/*
 * Wraps SCCryptographicTransformer.encrypt so that the listed cryptography and I/O exceptions are
 * logged through Timber and rethrown wrapped in WrappedAlertException. Any other exception
 * propagates unchanged.
 */
package com.stepstone.base.core.common.cryptography

import alerts.errors.WrappedAlertException
import timber.log.Timber
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCSessionDataEncryptor @Inject constructor(private val cryptographicTransformer: SCCryptographicTransformer) {
    fun encryptSessionData(data: String): String {
        try {
            return cryptographicTransformer.encrypt(data)
        } catch (e: Exception) {
            // Only these types are logged and wrapped; the list is checked with is, so subclasses
            // match too.
            if (e is NoSuchAlgorithmException ||
                e is NoSuchPaddingException ||
                e is InvalidKeyException ||
                e is IllegalBlockSizeException ||
                e is BadPaddingException ||
                e is IOException ||
                e is InvalidAlgorithmParameterException ||
                e is InvalidKeySpecException
            ) {
                Timber.e(e)
                throw WrappedAlertException(e)
            }
            // Exceptions outside the list, such as runtime errors, are rethrown as they are
            // without logging.
            throw e
        }
    }
}
