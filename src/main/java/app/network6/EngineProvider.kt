/*
 * Each call returns a new Ktor engine backed by OkHttp with default settings.
 */
package app.network6

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp

object EngineProvider {

    fun createEngine(): HttpClientEngine {
        return OkHttp.create()
    }
}
