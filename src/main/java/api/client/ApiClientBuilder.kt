/*
 * Collects OkHttp and Retrofit settings through chained calls and turns them into an
 * ApiServiceFactory. The Retrofit builder starts with a Moshi converter that uses reflective
 * Kotlin adapters, plus a Result call adapter. Interceptors and header sources go onto the OkHttp
 * builder. setBaseUrl must be called before build, because Retrofit refuses to build without a
 * base URL.
 */
package api.client

import logging.Logger
import app.network3.AddRequestHeaderInterceptor
import app.network3.HeaderSource
import app.network8.ApiServiceFactory
import app.net.result.ResultAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import com.squareup.moshi.Moshi
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit

/**
 * Class for building [ApiServiceFactory].
 */
class ApiClientBuilder {
	private val client: Moshi =
		Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
	private var retrofitBuilder: Retrofit.Builder =
		Retrofit.Builder()
			.addConverterFactory(MoshiConverterFactory.create(client))
			.addCallAdapterFactory(ResultAdapterFactory())
	private var okHttpBuilder: OkHttpClient.Builder =
		OkHttpClient.Builder()

	fun enableLoggingIfDebug() = apply {

		Logger.log("Not a debug build, so HttpLoggingInterceptor not added.")
	}

	fun addInterceptor(interceptor: Interceptor) = apply {
		okHttpBuilder.addInterceptor(interceptor)
	}

	fun addProvider(provider: HeaderSource) = apply {
		// Each header source gets its own interceptor, and OkHttp runs interceptors in the order
		// they were added.
		okHttpBuilder.addInterceptor(AddRequestHeaderInterceptor(provider))
	}

	fun setBaseUrl(url: String) = apply {
		this.retrofitBuilder = retrofitBuilder.baseUrl(url)
	}

	/**
	 * The OkHttp client is built here, so interceptors added after this call do not reach the
	 * returned factory.
	 */
	fun build(): ApiServiceFactory = ApiServiceFactory(retrofitBuilder.client(okHttpBuilder.build()).build())
}
