package configfactory

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Gives RemoteConfigProxy the Remote Config instance and the settings it applies before a fetch.
 */
class RemoteConfigFactory {

    fun remoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    fun createSettings(minimumFetchIntervalInSeconds: Long): FirebaseRemoteConfigSettings =
        FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(minimumFetchIntervalInSeconds)
            .build()
}
