package app.webview5

import com.google.gson.p_2

interface JsonMessageListener {

    /**
     * The message arrives as a p_2 value.
     */
    fun onJsonMessage(message: p_2)
}
