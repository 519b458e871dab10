/*
 * Holds the library's runtime settings and converts them to and from JSON. toJson and fromJson
 * share one set of local keys, so a saved object can be read back. fromRemoteJson reads a remote
 * payload with other key names and appends unit suffixes before interval parsing. Both readers
 * start from a default instance and assign fields in turn; fromJson keeps the default batching
 * when no batching object is present.
 */
package settings2

import logging.LogLevel2
import org.json.JSONException
import org.json.JSONObject

/**
 * Every property is mutable and has a default, so the readers can create an instance first and
 * then assign fields one by one.
 */
data class LibrarySettings(
    var collectDispatcherEnabled: Boolean = true,
    var tagManagementDispatcherEnabled: Boolean = true,
    var batching: Batching = Batching(),
    var batterySaver: Boolean = false,
    var wifiOnly: Boolean = false,
    var refreshInterval: Int = 900,
    var disableLibrary: Boolean = false,
    var logLevel: LogLevel2 = LogLevel2.PROD,
    var etag: String? = null
) {
    companion object {

        @Throws(JSONException::class)
        fun toJson(librarySettings: LibrarySettings): JSONObject? {
            val jsonObject = JSONObject()
            jsonObject.put(KEY_COLLECT_DISPATCHER, librarySettings.collectDispatcherEnabled)
            jsonObject.put(
                KEY_TAG_MANAGEMENT_DISPATCHER,
                librarySettings.tagManagementDispatcherEnabled
            )
            jsonObject.put(KEY_BATCHING, Batching.toJson(librarySettings.batching))
            jsonObject.put(KEY_BATTERY_SAVER, librarySettings.batterySaver)
            jsonObject.put(KEY_WIFI_ONLY, librarySettings.wifiOnly)
            // The interval is written with an s suffix, for example 900 becomes "900s", and
            // fromJson hands that text to IntervalParser.
            jsonObject.put(KEY_REFRESH_INTERVAL, librarySettings.refreshInterval.toString() + "s")
            jsonObject.put(KEY_LOG_LEVEL, librarySettings.logLevel.name)
            jsonObject.put(KEY_DISABLE_LIBRARY, librarySettings.disableLibrary)
            // With Android's org.json, putting a null value removes the key, so a null etag leaves
            // no etag entry.
            jsonObject.put(KEY_ETAG, librarySettings.etag)
            return jsonObject
        }

        fun fromJson(json: JSONObject): LibrarySettings {
            val librarySettings = LibrarySettings()
            // Missing boolean keys read as false here, not as the constructor's true, so an empty
            // object turns both dispatchers off.
            librarySettings.collectDispatcherEnabled = json.optBoolean(KEY_COLLECT_DISPATCHER, false)
            librarySettings.tagManagementDispatcherEnabled = json.optBoolean(KEY_TAG_MANAGEMENT_DISPATCHER, false)
            val jsonObject = json.optJSONObject(KEY_BATCHING)
            if (jsonObject != null) {
                librarySettings.batching = Batching.fromJson(jsonObject)
            }
            librarySettings.batterySaver = json.optBoolean(KEY_BATTERY_SAVER, false)
            librarySettings.wifiOnly = json.optBoolean(KEY_WIFI_ONLY, false)
            librarySettings.logLevel = LogLevel2.parse(json.optString(KEY_LOG_LEVEL, ""))
            librarySettings.refreshInterval = IntervalParser.parseInterval(json.optString(KEY_REFRESH_INTERVAL))
            librarySettings.disableLibrary = json.optBoolean(KEY_DISABLE_LIBRARY, false)
            // optString yields an empty string for a missing key; the next line maps that back to
            // null to match the default.
            val etag = json.optString(KEY_ETAG)
            librarySettings.etag = if (etag.isNullOrEmpty()) null else etag
            return librarySettings
        }

        fun fromRemoteJson(json: JSONObject): LibrarySettings {
            val librarySettings: LibrarySettings = LibrarySettings()
            librarySettings.collectDispatcherEnabled = json.optBoolean("enable_collect", false)
            librarySettings.tagManagementDispatcherEnabled = json.optBoolean("enable_tag_management", false)
            // A missing batch size becomes 1, while a missing limit or expiration becomes 0;
            // expiration gets a day suffix, so 3 is parsed as "3d".
            val batch: Int = json.optInt("event_batch_size", 1)
            val expiration: Int = IntervalParser.parseInterval(json.optInt("dispatch_expiration").toString() + "d")
            val limit: Int = json.optInt("offline_dispatch_limit")
            librarySettings.batching = Batching(batch, limit, expiration)
            librarySettings.batterySaver = json.optBoolean("battery_saver")
            librarySettings.wifiOnly = json.optBoolean("wifi_only_sending", false)
            librarySettings.logLevel = LogLevel2.parse(json.optString("override_log", ""))
            // The value gets a minute suffix, so 15 is parsed as "15m", and a missing key yields
            // just "m".
            librarySettings.refreshInterval = IntervalParser
                .parseInterval(
                    json.optString("minutes_between_refresh") + "m"
                )
            // The remote flag is inverted, so a payload without _is_enabled leaves the library
            // disabled.
            librarySettings.disableLibrary = !json.optBoolean("_is_enabled", false)
            // Unlike fromJson, a missing or empty etag is kept as an empty string rather than
            // null.
            librarySettings.etag = json.optString("etag")
            return librarySettings
        }
    }

}

private const val KEY_COLLECT_DISPATCHER = "collect_dispatcher"

private const val KEY_TAG_MANAGEMENT_DISPATCHER = "tag_management_dispatcher"

private const val KEY_BATCHING = "batching"

private const val KEY_BATTERY_SAVER = "battery_saver"

private const val KEY_WIFI_ONLY = "wifi_only"

private const val KEY_REFRESH_INTERVAL = "refresh_interval"

private const val KEY_DISABLE_LIBRARY = "disable_library"

private const val KEY_LOG_LEVEL = "log_level"

private const val KEY_ETAG = "etag"
