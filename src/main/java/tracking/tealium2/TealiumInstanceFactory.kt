package tracking.tealium2

import android.app.Application
import px.u_2
import px.v_2
import tealium3.TealiumConfig
import tealium3.toTealiumEnvironment

class TealiumInstanceFactory(
    private val application: Application,
    private val tealiumConfig: TealiumConfig
) {

    /**
     * Each call builds a fresh configuration from the account, profile and environment, and always
     * passes the same instance name.
     */
    fun createInstance(): u_2 {
        val config = v_2(
            application,
            tealiumConfig.account,
            tealiumConfig.profile,
            tealiumConfig.environment.toTealiumEnvironment(),
        )
        val collectors = px.d_2
        config.c().addAll(
            setOf(
                qx.i_2.a(collectors),
                qx.k_2.a(collectors),
                qx.b_2.a(collectors),
                qx.f_2.a(collectors),
                qx.d_2.a(collectors)
            )
        )
        config.k()
            .addAll(setOf(ay.b_2.k))
        val dispatchers = px.g_2
        config.f()
            .addAll(
                setOf(
                    hy.b_2.a(dispatchers),
                    cy.c_2.b(dispatchers)
                )
            )
        hy.c_2.e(config, true)
        // configureTracker runs inside the lambda with the created instance as its receiver.
        return u_2.e(MAIN_INSTANCE, config) { configureTracker(this) }
    }

    private fun configureTracker(tealium: u_2) {
        // The lookup may yield null, and then that step is skipped without error; the lookup is
        // repeated for the second addition.
        cy.c_2.a(tealium)?.let { tealiumTagTracker ->
            tealiumTagTracker.M(fy.c_2(application))
        }
        cy.c_2.a(tealium)?.let { tealiumTagTracker ->
            tealiumTagTracker.M(gy.a_2(application))
        }
    }

    companion object {
        private const val MAIN_INSTANCE = "main"
    }
}
