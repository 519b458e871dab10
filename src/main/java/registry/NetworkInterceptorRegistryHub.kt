package registry

import okhttp3.Interceptor

/**
 * Collects several [NetworkInterceptorRegistry]s; configure lets each of them add its interceptors
 * to the list, in registration order.
 */
interface NetworkInterceptorRegistryHub : NetworkInterceptorRegistry {
    override fun configure(list: MutableList<Interceptor>)
}
