package app.webview5

import com.google.gson.JsonParseException

interface JsonMessageListener {

    /**
     * The message arrives as a JsonParseException value.
     */
    fun onJsonMessage(message: JsonParseException)
}
