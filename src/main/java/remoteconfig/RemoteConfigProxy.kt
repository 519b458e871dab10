/*
 * Wraps Firebase Remote Config taken from a RemoteConfigFactory and exposes one shared proxy
 * through obtain(). fetchWithTimeout sends control through initializeAndEmit, buildConfigSettings
 * and fetchAndActivate, and emitResult feeds the task's outcome into an RxJava Single that is
 * bounded by a timeout. addOnConfigUpdateListener activates pushed updates before it runs a
 * callback, and getString reads values. Each method asks the factory for the config again.
 */
package remoteconfig

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import configfactory.RemoteConfigFactory
import logging.Logger as DebugLog
import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.google.android.gms.tasks.Task
import java.util.concurrent.TimeUnit

class RemoteConfigProxy(private val factory: RemoteConfigFactory) {

    companion object {

        /**
         * Created once when the companion is initialized, with the private no-argument
         * constructor, so every obtain() caller shares one proxy that holds a default
         * RemoteConfigFactory.
         */
        private val instance = RemoteConfigProxy()

        fun obtain() = instance

        /**
         * The emitter fires only from the completion listener, so the Single stays pending until
         * fetchAndActivate finishes or the timeout hits.
         */
        private fun initializeAndEmit(
            minIntervalInSeconds: Long,
            proxy: RemoteConfigProxy,
            fetchTimeout: Int,
            emitter: SingleEmitter<Boolean>
        ) = proxy
            .apply { DebugLog.debug("RemoteConfig-RequestProxy: initialize: minIntervalInSeconds: $minIntervalInSeconds") }
            .buildConfigSettings(fetchTimeout, minIntervalInSeconds)
            .fetchAndActivate()
            .addOnCompleteListener { task -> emitResult(emitter, task) }

        private fun emitResult(emitter: SingleEmitter<Boolean>, task: Task<Boolean>) =
            emitter.apply {
                // A failed task carries no result; its exception goes to the emitter instead.
                if (task.isSuccessful) onSuccess(task.getResult()) else onError(task.exception)
            }

        /**
         * Both log helpers are attached in fetchWithTimeout after timeout, so a timeout reaches
         * logError as well as a task failure does.
         */
        private fun logError(e: Throwable) = DebugLog.debug("RemoteConfig-RequestProxy: error: ${e.localizedMessage}")

        private fun logSuccess(b1: Boolean?) = DebugLog.debug("RemoteConfig-RequestProxy: success: $b1")
    }

    /**
     * Used only by the companion's instance; other callers pass their own factory through the
     * public primary constructor.
     */
    private constructor() : this(RemoteConfigFactory())

    /**
     * Any non-zero value counts, including negative ones: 0 gives false and skips
     * setDefaultsAsync, while 30 or -1 gives true.
     */
    private fun hasFetchTimeout(fetchTimeout: Int): Boolean = fetchTimeout != 0

    private fun buildConfigSettings(
        fetchTimeout: Int,
        minIntervalInSeconds: Long
    ): FirebaseRemoteConfig {
        val settings = factory.createSettings(minIntervalInSeconds)
        return factory.remoteConfig()
            .apply {
                // The tasks returned by these calls are not awaited, so fetchAndActivate starts
                // right after this work is begun.
                setConfigSettingsAsync(settings)
                if (hasFetchTimeout(fetchTimeout)) setDefaultsAsync(fetchTimeout)
            }
    }

    /**
     * Each call registers a new ConfigUpdateHandler, so the callback runs only after the pushed
     * update has been activated.
     */
    fun addOnConfigUpdateListener(onNewConfigApplied: () -> Unit) {
        factory.remoteConfig()
            .apply {
                addOnConfigUpdateListener(ConfigUpdateHandler(this, onNewConfigApplied))
            }
    }

    /**
     * Returns the active value for the key; fetched values that are not yet activated are not seen
     * here.
     */
    fun getString(key: String): String = factory.remoteConfig().getString(key)

    /**
     * The Single is cold: nothing is fetched until it is subscribed, and each subscription starts
     * a new fetch. With timeoutMillis 5000, a fetch that takes 8 s ends in a TimeoutException.
     */
    fun fetchWithTimeout(fetchTimeout: Int, minIntervalInSeconds: Long, timeoutMillis: Long) =
        Single.create<Boolean> { emitter ->

            initializeAndEmit(minIntervalInSeconds, this, fetchTimeout, emitter)

        }.timeout(timeoutMillis, TimeUnit.MILLISECONDS)
            .doOnError { logError(it) }
            .doOnSuccess { logSuccess(it) }

    /**
     * On each update, waits for the task from config.activate() and then runs the callback.
     */
    class ConfigUpdateHandler(
        private val config: FirebaseRemoteConfig,
        private val onNewConfigApplied: () -> Unit
    ) : ConfigUpdateListener {
        
        companion object {

            /**
             * Logs the updated keys joined with "|", so keys a and b appear as "a|b", then invokes
             * the callback.
             */
            private fun onActivateFinished(
                configUpdate: ConfigUpdate,
                onNewConfigApplied: () -> Unit,
                task: Task<*>
            ) =
                configUpdate
                    .updatedKeys
                    .apply {
                        DebugLog.debug("RemoteConfig-RequestProxy: Activate Finished: ${joinToString("|")}")
                    }
                    .let {
                        onNewConfigApplied.invoke()
                    }
        }

        /**
         * Activation comes first so that getString returns the new values when the callback reads
         * them.
         */
        override fun onUpdate(configUpdate: ConfigUpdate) {

            DebugLog.debug("RemoteConfig-RequestProxy: ConfigUpdateListener:onUpdate")

            config.activate()
                .addOnCompleteListener { task -> onActivateFinished(configUpdate, onNewConfigApplied, task) }
        }

        /**
         * Realtime update errors are only logged, and onNewConfigApplied is not invoked.
         */
        override fun onError(error: FirebaseRemoteConfigException) {
            DebugLog.error(error)
        }
    }
}
