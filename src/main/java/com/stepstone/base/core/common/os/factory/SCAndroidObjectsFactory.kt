/*
 * Hands out platform and I/O objects through open methods, so a test subclass can return its own.
 * These include assets, readers, intents, handlers, geocoders and file URIs. Each method either
 * constructs a new object or forwards to the matching platform call, and the class holds no state.
 * Being a singleton, it is one instance shared by all callers.
 */
package com.stepstone.base.core.common.os.factory

import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.content.Intent
import android.content.IntentFilter
import android.location.Geocoder
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.io.File
import java.util.Locale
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

    /**
     * No charset is passed, so the reader uses the platform's default charset.
     */
    open fun createInputStreamReader(inputStream: InputStream): InputStreamReader = InputStreamReader(inputStream)

    open fun getNetworkInterfaces(): java.util.Enumeration<java.net.NetworkInterface> = java.net.NetworkInterface.getNetworkInterfaces()

    open fun createBufferedReader(reader: InputStreamReader): BufferedReader = BufferedReader(reader)

    /**
     * The app's default preferences file.
     */
    @Suppress("DEPRECATION")
    open fun getDefaultSharedPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * LocalBroadcastManager.getInstance returns the same process-wide manager on every call.
     */
    open fun getLocalBroadcastManager(context: Context): LocalBroadcastManager = LocalBroadcastManager.getInstance(context)

    open fun createIntent(): Intent = Intent()

    open fun createIntent(action: String): Intent = Intent(action)

    /**
     * The copy constructor copies the given intent's action, data, extras and flags, so later
     * changes to the copy do not reach the original.
     */
    open fun createIntent(intent: Intent): Intent = Intent(intent)

    open fun createIntent(context: Context, activityClass: Class<*>): Intent = Intent(context, activityClass)

    /**
     * Same result as createIntent(action): an Intent with only its action set.
     */
    open fun createIntentWithAction(action: String): Intent = Intent(action)

    open fun createIntentWithData(action: String, data: Uri): Intent = Intent(action, data)

    /**
     * Accepts any number of actions. For example, two actions give one filter that matches an
     * intent with either of them.
     */
    open fun createIntentFilter(vararg actions: String): IntentFilter =
        IntentFilter().apply { actions.forEach { addAction(it) } }

    /**
     * With a null title, the system shows its default chooser title.
     */
    open fun createChooser(target: Intent, title: CharSequence?): Intent = Intent.createChooser(target, title)

    open fun createHandler(looper: Looper): Handler = Handler(looper)

    /**
     * A handler on the main thread.
     */
    open fun mainHandler(): Handler = Handler(Looper.getMainLooper())

    /**
     * The locale sets the language of the addresses that the geocoder returns.
     */
    open fun createGeocoder(context: Context, locale: Locale): Geocoder = Geocoder(context, locale)

    /**
     * A content Uri for [file], served by the app's FileProvider under [authority].
     */
    open fun getUriForFile(context: Context, authority: String, file: File): Uri =
        FileProvider.getUriForFile(context, authority, file)
}
