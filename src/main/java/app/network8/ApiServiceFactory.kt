/*
 * Wraps Retrofit so service interfaces are created from a KClass.
 */
package app.network8

import retrofit2.Retrofit
import kotlin.reflect.KClass

class ApiServiceFactory(
    private val retrofit: Retrofit,
) {

    fun <T : Any> create(kClass: KClass<T>): T = retrofit.create(kClass.java)

}
