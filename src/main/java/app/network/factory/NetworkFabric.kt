package app.network.factory

import app.events2.EnvMetadata
import app.events3.MapEvent
import c60.a0_2
import c60.d0_2
import c60.h0_2
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import data.json.JsonBodySerializer
import f80.y_2
import g80.h_2
import logging2.Logger
import logging2.LoggerAdapter
import network.requests.SsaApiClient
import network.requests.SsaRepository

class NetworkFabric {
    /**
     * The HTTP client and Gson must exist before retrofit is built, and the API service comes from
     * that retrofit.
     */
    fun createNetworkClient(envMetadata: EnvMetadata, logger: Logger): SsaRepository {
        val httpClient = createHttpClient(envMetadata, logger)
        val gson = createGsonWithLogger(logger)
        val retrofit = createRetrofit(httpClient, gson, envMetadata)
        val ssaApiClient = createApiService(retrofit)
        return SsaRepository(ssaApiClient)
    }

    private fun createApiService(retrofit: y_2): SsaApiClient {
        return retrofit.b(SsaApiClient::class.java)
    }

    private fun createGson(): Gson {
        return GsonBuilder().c().h().b()
    }

    private fun createGsonWithLogger(logger: Logger): Gson {
        // The serializer gets its own Gson, separate from the one it is registered in below.
        return createGsonWithTypeAdapter(JsonBodySerializer(createGson(), logger))
    }

    private fun createGsonWithTypeAdapter(jsonTypeAdapter: JsonBodySerializer): Gson {
        // Only MapEvent goes through JsonBodySerializer; every other type uses Gson's default
        // handling.
        return GsonBuilder().e(MapEvent::class.java, jsonTypeAdapter).c().b()
    }

    private fun createHttpClient(envMetadata: EnvMetadata, logger: Logger): d0_2 {
        val httpLoggingInterceptor = u60.a_2(LoggerAdapter(logger))
        httpLoggingInterceptor.d(u60.a_2.b_2.NONE)
        return d0_2.a_2()
            .a(httpLoggingInterceptor)
            .a(ApiKeyInterceptor(envMetadata))
            .d()
    }

    private fun createRetrofit(httpClient: d0_2, gson: Gson, envMetadata: EnvMetadata): y_2 {
        return y_2.b_2()
            .d(envMetadata.envName)
            .g(httpClient)
            .a(h_2.d())
            .b(h80.a_2.f(gson))
            .e()
    }

    // Adds the environment's API key as a header to every request
    class ApiKeyInterceptor(private val envMetadata: EnvMetadata) : a0_2 {
        override fun a(chain: a0_2.a_2): h0_2 {
            val original = chain.h()
            val request = original.j()
                .a("X-API-Key", envMetadata.apiKey)
                .b()
            return chain.a(request)
        }

    }
}
