package app.auth.api

import g10.x_2
import j80.f_2

/**
 * Callers get only a result wrapping Unit; there is no response payload.
 */
interface LogoutService {

    @f_2("candidate/logout")
    suspend fun logout(): x_2<Unit>

}
