/*
 * Event with a caller-chosen name carrying a map that Gson skips both ways, since both Expose
 * flags are false.
 */
package app.events3

import com.google.gson.annotations.Expose

class MapEvent(eventName: String, @Expose(serialize = false, deserialize = false) val map: Map<String, Any>) : CommonEvent<MapEvent>(eventName) {

    override fun toString(): String {
        return "map=" + map + ", " + super.toString()
    }
}
