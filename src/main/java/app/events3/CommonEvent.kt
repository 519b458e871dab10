/*
 * Base for event objects that Gson turns into JSON. Each subclass passes a fixed event name and
 * itself as the type argument, and callers fill the shared fields through chained setters before
 * serializing. Every field starts null and stays so until its setter runs. Subclasses add their
 * own fields and extend toString.
 */
package app.events3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * The self-type bound lets each setter return the concrete subclass, so
 * ListingSaveEvent().setSessionId(s).setListingId(id) compiles. The unchecked casts in the setters
 * hold only if a subclass passes itself as EVENT. eventName is fixed at construction and has no
 * setter.
 */
abstract class CommonEvent<EVENT : CommonEvent<EVENT>>(@Expose @SerializedName("eventName") private val eventName: String) {

    @Expose @SerializedName("sessionId") private var sessionId: String? = null
    @Expose @SerializedName("timestamp") private var timestamp: String? = null
    @Expose @SerializedName("eventId") private var eventId: String? = null
    @Expose @SerializedName("previous") private var previous: UUID? = null
    @Expose @SerializedName("userAgent") private var userAgent: String? = null
    @Expose @SerializedName("url") private var url: String? = null
    @Expose @SerializedName("searchUUID") private var searchUUID: String? = null
    @Expose @SerializedName("referer") private var referer: String? = null
    @Expose @SerializedName("ssaHash") private var ssaHash: Long? = null
    @Expose @SerializedName("originId") private var originId: Long? = null
    @Expose @SerializedName("userHashId") private var userHashId: String? = null
    @Expose @SerializedName("myStepStoneId") private var myStepStoneId: String? = null
    @Expose @SerializedName("trackingMyStepStoneId") private var trackingMyStepStoneId: String? = null
    @Expose @SerializedName("userIP") private var userIP: String? = null

    /**
     * url is the only field with a public getter; the other fields can be set but not read back
     * from outside.
     */
    fun getUrl(): String? {
        return url
    }

    /**
     * Each setter stores its argument, null included, overwriting any earlier value, and returns
     * this cast to EVENT so calls can be chained.
     */
    @Suppress("UNCHECKED_CAST")
    fun setEventId(eventId: String?): EVENT {
        this.eventId = eventId
        return this as EVENT
    }

    @Suppress("UNCHECKED_CAST")
    fun setMyStepStoneId(myStepStoneId: String?): EVENT {
        this.myStepStoneId = myStepStoneId
        return this as EVENT
    }

    @Suppress("UNCHECKED_CAST")
    fun setOriginId(originId: Long?): EVENT {
        this.originId = originId
        return this as EVENT
    }

    @Suppress("UNCHECKED_CAST")
    fun setPrevious(previous: UUID?): EVENT {
        this.previous = previous
        return this as EVENT
    }

    @Suppress("UNCHECKED_CAST")
    fun setReferer(referer: String?): EVENT {
        this.referer = referer
        return this as EVENT
    }

    @Suppress("UNCHECKED_CAST")
    fun setSearchUUID(searchUUID: String?): EVENT {
        this.searchUUID = searchUUID
        return this as EVENT
    }

    @Suppress("UNCHECKED_CAST")
    fun setSessionId(sessionId: String?): EVENT {
        this.sessionId = sessionId
        return this as EVENT
    }

    @Suppress("UNCHECKED_CAST")
    fun setSsaHash(ssaHash: Long?): EVENT {
        this.ssaHash = ssaHash
        return this as EVENT
    }

    @Suppress("UNCHECKED_CAST")
    fun setTimestamp(timestamp: String?): EVENT {
        this.timestamp = timestamp
        return this as EVENT
    }

    fun setTrackingMyStepStoneId(trackingMyStepStoneId: String?): EVENT {
        this.trackingMyStepStoneId = trackingMyStepStoneId
        return this as EVENT
    }

    @Suppress("UNCHECKED_CAST")
    fun setUrl(url: String?): EVENT {
        this.url = url
        return this as EVENT
    }

    @Suppress("UNCHECKED_CAST")
    fun setUserAgent(userAgent: String?): EVENT {
        this.userAgent = userAgent
        return this as EVENT
    }

    @Suppress("UNCHECKED_CAST")
    fun setUserHashId(userHashId: String?): EVENT {
        this.userHashId = userHashId
        return this as EVENT
    }

    @Suppress("UNCHECKED_CAST")
    fun setUserIP(userIP: String?): EVENT {
        this.userIP = userIP
        return this as EVENT
    }

    /**
     * Includes eventName and ten of the fields. timestamp, userHashId, myStepStoneId and
     * trackingMyStepStoneId do not appear in this text.
     */
    override fun toString(): String {
        return "eventName='" + eventName + '\'' + ", sessionId=" + sessionId + ", eventId=" + eventId + ", previous=" + previous + ", userAgent=" + userAgent + ", url=" + url + ", searchUUID=" + searchUUID + ", referer=" + referer + ", ssaHash=" + ssaHash + ", originId=" + originId + ", userIP=" + userIP
    }
}
