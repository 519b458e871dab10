/*
 * Gets or sets the application Context on the current Platform when it is an AlertIntentFactory.
 * It also builds a Platform by initializing GeneratedBaseBinding, trying a_2 then b_2, and raising
 * an error when both return null.
 */
package okhttp3.internal.platform

import android.content.Context
import android.os.Build
import appcontext.AlertIntentFactory
import startup.GeneratedBaseBinding

object d_2 {
    fun d(value: Context?) {
        (Platform.get() as? AlertIntentFactory)?.applicationContext = value
    }

    fun b(): Context? = (Platform.get() as? AlertIntentFactory)?.applicationContext

    fun a(): Platform {
        GeneratedBaseBinding.initialize()

        return a_2.a() ?: b_2.a()
        ?: error("Expected Android API level 21+ but was ${Build.VERSION.SDK_INT}")
    }

    fun c(): Boolean = true
}
