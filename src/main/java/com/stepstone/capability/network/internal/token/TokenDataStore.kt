/*
 * Stores token-related values in a Preferences DataStore file named TOKEN_STORAGE. Strings pass
 * through CryptographicTransformer, so they are encrypted before writing and decrypted after
 * reading. Longs are stored as plain values. Each getter reads one snapshot of the data flow and
 * returns it; it does not keep observing changes. File access runs on Dispatchers.IO and
 * decryption runs on Dispatchers.Default.
 */
package com.stepstone.capability.network.internal.token

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.deviceid.CryptographicTransformer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import network.exception2.WrappedIoException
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
internal class TokenDataStore @Inject constructor(
    context: Context,
    private val cryptographicTransformer: CryptographicTransformer,
) {
    private val dataStoreDelegate = preferencesDataStore(
        name = "TOKEN_STORAGE"
    )
    private val Context.tokensDataStore by dataStoreDelegate
    /**
     * Resolving the extension property on the injected context opens the DataStore once, at
     * construction.
     */
    private val dataStore: DataStore<Preferences> = context.tokensDataStore

    // Logs any failure; cryptographic and I/O failures are rethrown wrapped.
    private fun invokeSafely(block: () -> String): String = try {
        block()
    } catch (exception: Exception) {
        Timber.e(exception)
        // Listed checked cryptographic failures and IOException leave as WrappedIoException;
        // anything else, such as an IllegalStateException, is rethrown unchanged.
        if (exception is NoSuchAlgorithmException
            || exception is NoSuchPaddingException
            || exception is InvalidKeyException
            || exception is IllegalBlockSizeException
            || exception is BadPaddingException
            || exception is IOException
            || exception is InvalidAlgorithmParameterException
            || exception is InvalidKeySpecException
        ) {
            throw WrappedIoException(exception)
        } else {
            throw exception
        }
    }

    suspend fun getEncryptedString(key: String): String? {
        // The first flowOn moves the preference read onto IO, and the second puts the decryption
        // stage on Default. An absent key yields null without calling decrypt.
        return dataStore.data.map { preferences ->
            preferences[stringPreferencesKey(key)]
        }.flowOn(
            Dispatchers.IO
        ).map { encrypted ->
            encrypted?.let {
                invokeSafely {
                    cryptographicTransformer.decrypt(text = encrypted)
                }
            }
        }.flowOn(Dispatchers.Default).first()
    }

    /**
     * Returns null when the key has never been written or has been removed.
     */
    suspend fun getLong(key: String): Long? {
        return dataStore.data.map { preferences ->
            preferences[longPreferencesKey(key)]
        }.flowOn(Dispatchers.IO).first()
    }

    /**
     * Encryption runs inside the edit transform, so if invokeSafely throws, the edit is abandoned
     * and the previously stored value stays.
     */
    suspend fun putEncryptedString(key: String, value: String) {
        val preferencesKey = stringPreferencesKey(key)
        withContext(Dispatchers.IO) {
            dataStore.edit { preferences ->
                preferences[preferencesKey] = invokeSafely {
                    cryptographicTransformer.encrypt(text = value)
                }
            }
        }
    }

    suspend fun putLong(key: String, value: Long) {
        val preferencesKey = longPreferencesKey(key)
        withContext(Dispatchers.IO) {
            dataStore.edit { preferences ->
                preferences[preferencesKey] = value
            }
        }
    }

    /**
     * Removing a key that is absent leaves the preferences unchanged.
     */
    suspend fun removeEncryptedString(key: String) {
        withContext(Dispatchers.IO) {
            dataStore.edit { preferences ->
                preferences.remove(stringPreferencesKey(key))
            }
        }
    }

    suspend fun removeLong(key: String) {
        withContext(Dispatchers.IO) {
            dataStore.edit { preferences ->
                preferences.remove(longPreferencesKey(key))
            }
        }
    }
}
