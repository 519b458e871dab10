/*
 * Serializable attachment record whose fields Jackson binds to JSON keys. Note that uuid is bound
 * to the key "id", not to a key named uuid. Absent values use the constructor defaults: empty
 * strings and a size of 0.
 */
package app.profile.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

class Attachment(
    @JsonProperty("id")
    val uuid: String = "",
    @JsonProperty("serverId")
    val serverId: String = "",
    @JsonProperty("label")
    val label: String = "",
    @JsonProperty("type")
    val type: String? = null,
    @JsonProperty("createdTime")
    val createdTime: Long? = 0,
    @JsonProperty("mimeType")
    val mimeType: String? = null,
    @JsonProperty("size")
    val size: Long = 0,
    ) : Serializable
