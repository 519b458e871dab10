/*
 * Wraps SCCryptographyUtil so that callers deal with a single checked EncryptionException instead
 * of the many JCA and I/O exceptions. Each failure is logged through ErrorLogger and then rethrown
 * with the original exception as its cause. Encryption maps an empty string to null, while
 * decryption hands every input straight to the helper.
 */
package com.stepstone.base.util;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.inject.Inject;
import javax.inject.Singleton;

import com.stepstone.base.util.exception.EncryptionException;

import logging.core.ErrorLogger;

@Singleton
public class SCSessionDataEncryptionUtil {

    /**
     * Filled by the member injector after construction, so it must be set before encrypt gets a
     * non-empty value or decrypt is called.
     */
    @Inject
    SCCryptographyUtil cryptographyUtil;

    public String encrypt(String value) throws EncryptionException {
        String encryptedValue;
        // An empty input returns null without touching the helper; a null input throws
        // NullPointerException here because length() is called on it.
        if (value.length() == 0) {
            encryptedValue = null;
        } else {
            try {
                encryptedValue = cryptographyUtil.encrypt(value);
            } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | IOException | InvalidAlgorithmParameterException | InvalidKeySpecException e) {
                // Logging before wrapping records the cause even if the caller swallows the
                // EncryptionException.
                ErrorLogger.logError(e);
                throw new EncryptionException(e);
            }
        }
        return encryptedValue;
    }

    public String decrypt(String value) throws EncryptionException {
        String decryptedValue;
        try {
            // Unlike encrypt, there is no empty-string check here, so "" is passed to the helper
            // unchanged.
            decryptedValue = cryptographyUtil.decrypt(value);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | IOException | InvalidAlgorithmParameterException | InvalidKeySpecException e) {
            ErrorLogger.logError(e);
            throw new EncryptionException(e);
        }
        return decryptedValue;
    }
}
