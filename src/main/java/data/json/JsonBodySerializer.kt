/*
 * Serializes a MapEvent with Gson's default tree, then copies each map entry onto that JSON object
 * as a top-level property. It logs the result at verbose level.
 */
package data.json

import app.events3.MapEvent
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import logging2.LogLevel
import logging2.Logger
import java.lang.reflect.Type

internal class JsonBodySerializer(private val gson: Gson, private val logger: Logger) :
    JsonSerializer<MapEvent> {

    /**
     * Only numbers, booleans, strings and chars are written. Null, lists and nested objects are
     * skipped silently, so a map of id to 3 and tags to a list adds only "id": 3.
     */
    private fun JsonObject.writeValue(key: String, value: Any?) {
        when (value) {
            is Number -> addProperty(key, value)
            is Boolean -> addProperty(key, value)
            is String -> addProperty(key, value)
            is Char -> addProperty(key, value)
        }
    }

    override fun serialize(
        src: MapEvent?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val result = gson.toJsonTree(src, typeOfSrc)

        // A map entry replaces any field of the same name from toJsonTree. A null src throws here.
        src!!.map.onEach { result.asJsonObject.writeValue(it.key, it.value) }

        logger.log(LogLevel.VERBOSE, "Created Json : $result")

        return result
    }
}
