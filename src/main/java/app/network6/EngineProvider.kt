package app.network6

import io.ktor.client.engine.HttpClientEngine
import yy.a_2

object EngineProvider {

    fun createEngine(): HttpClientEngine {
        // Nothing is cached here; every call runs create() again.
        return a_2.create()
    }
}
