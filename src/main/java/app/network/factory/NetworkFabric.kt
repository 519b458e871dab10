/*
 * Builds the SSA network stack in one pass: an OkHttp client with logging and API-key
 * interceptors, a Gson that serializes MapEvent through JsonBodySerializer, and a Retrofit on the
 * environment's base URL that creates the SsaApiClient proxy, wrapped in SsaRepository.
 * createNetworkClient is NetworkFabric's only public method and builds fresh instances on every
 * call, so the clients it returns share nothing.
 */
package app.network.factory

import app.events2.EnvMetadata
import app.events3.MapEvent
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import data.json.JsonBodySerializer
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import logging2.Logger
import logging2.LoggerAdapter
import network.requests.SsaApiClient
import network.requests.SsaRepository

class NetworkFabric {
    fun createNetworkClient(envMetadata: EnvMetadata, logger: Logger): SsaRepository {
        val httpClient = createHttpClient(envMetadata, logger)
        val gson = createGsonWithLogger(logger)
        val retrofit = createRetrofit(httpClient, gson, envMetadata)
        val ssaApiClient = createApiService(retrofit)
        return SsaRepository(ssaApiClient)
    }

    private fun createApiService(retrofit: Retrofit): SsaApiClient {
        return retrofit.create(SsaApiClient::class.java)
    }

    /**
     * This Gson is used only inside JsonBodySerializer; unlike the outer one, it writes null
     * fields.
     */
    private fun createGson(): Gson {
        return GsonBuilder().excludeFieldsWithoutExposeAnnotation().serializeNulls().create()
    }

    private fun createGsonWithLogger(logger: Logger): Gson {
        return createGsonWithTypeAdapter(JsonBodySerializer(createGson(), logger))
    }

    private fun createGsonWithTypeAdapter(jsonTypeAdapter: JsonBodySerializer): Gson {
        return GsonBuilder().registerTypeAdapter(MapEvent::class.java, jsonTypeAdapter).excludeFieldsWithoutExposeAnnotation().create()
    }

    private fun createHttpClient(envMetadata: EnvMetadata, logger: Logger): OkHttpClient {
        val httpLoggingInterceptor = HttpLoggingInterceptor(LoggerAdapter(logger))
        // At level NONE this interceptor logs nothing; at a higher level it would log requests
        // before the API key header is added, since interceptors run in the order they are added.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
        return OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(ApiKeyInterceptor(envMetadata))
            .build()
    }

    private fun createRetrofit(httpClient: OkHttpClient, gson: Gson, envMetadata: EnvMetadata): Retrofit {
        return Retrofit.Builder()
            .baseUrl(envMetadata.envName)
            .client(httpClient)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    // Adds the environment's API key as a header to every request
    class ApiKeyInterceptor(private val envMetadata: EnvMetadata) : Interceptor {
        /**
         * header() replaces any X-API-Key already on the request rather than adding a second one.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            val request = original.newBuilder()
                .header("X-API-Key", envMetadata.apiKey)
                .build()
            return chain.proceed(request)
        }

    }
}
