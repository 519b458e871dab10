package com.stepstone.base.core.common.os.factory

import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import android.preference.PreferenceManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Creates the Android and I/O objects the app uses, in one place so they can be replaced in tests.
 */
@Singleton
open class SCAndroidObjectsFactory @Inject constructor() {

    open fun getAssetManager(context: Context): AssetManager = context.assets

    open fun createInputStreamReader(inputStream: InputStream): InputStreamReader = InputStreamReader(inputStream)

    open fun createBufferedReader(reader: InputStreamReader): BufferedReader = BufferedReader(reader)

    /**
     * The app's default preferences file.
     */
    @Suppress("DEPRECATION")
    open fun getDefaultSharedPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
}
