package quavenia

import c60.i0_2
import f80.x_2
import j80.f_2

/**
 * Internal to this module. getQuaveniaToken suspends, so callers need a coroutine.
 */
internal interface QuaveniaApi {

    /**
     * Get quavenia token
     *
     * @return [x_2] containing a [i0_2]
     */
    @f_2("quavenia/token")
    suspend fun getQuaveniaToken(): x_2<i0_2>
}
