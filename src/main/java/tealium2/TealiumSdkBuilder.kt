package tealium2

import app.prefs.SharedPrefsProvider
import px.h_2
import px.l_2
import px.v_2

object TealiumSdkBuilder {
    fun buildSdk(tealiumConfig: TealiumConfiguration): v_2 =
        with(tealiumConfig) {
            val context = SharedPrefsProvider.getApplication()

            v_2(
                context,
                account,
                profile,
                h_2.valueOf(environment.uppercase())
            ).apply {

                w(l_2.DEV)
                c()
                    .addAll(
                        setOf(
                            qx.b_2.a(px.d_2),
                            qx.f_2.a(px.d_2),
                            qx.d_2.a(px.d_2),
                            qx.k_2.a(px.d_2)
                        )
                    )

                val customJSON = ay.b_2.k
                k().add(customJSON)
                f()
                    .addAll(
                        setOf(
                            hy.b_2.a(px.g_2),
                            cy.c_2.b(px.g_2)
                        )
                    )
                hy.c_2.e(this, true)
            }
        }
}
