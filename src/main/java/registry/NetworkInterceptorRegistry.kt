package registry

import okhttp3.Interceptor

/**
 * A source of OkHttp network interceptors: configure adds its interceptors to the given list.
 */
interface NetworkInterceptorRegistry {
    fun configure(list: MutableList<Interceptor>)
}
