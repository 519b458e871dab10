package account

import android.os.Looper
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.borowf01.R
import com.stepstone.feature.splash.presentation.view.splash.SCSplashActivity
import com.stepstone.installed.presentation.SCHomeIntentFactoryImpl
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartProgram
import java.net.HttpURLConnection
import java.net.URL

/**
 * Tokens: the session is the AuthCA / AuthCARefresh pair the
 * stand-in's sign-in hands out, kept in the app's token store. A start whose refresh token has expired
 * signs out (the splash's ForceRefreshCookiesUseCase: ShouldRefreshCookiesUseCaseImpl answers LOGOUT), and
 * so does an unauthorised answer (401 to the Volley applied-jobs request My jobs sends with the session
 * cookies: SCAuthenticationFailureInterceptor).
 */
@RunWith(RobolectricTestRunner::class)
class LoginLinksTest {

    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    @Test
    fun expiredSessionSignsOutAtStart() = signedIn(expiry = System.currentTimeMillis() - 60_000) { backend, session ->
        val app = RuntimeEnvironment.getApplication()
        val launcher = StartProgram.intentFor(app, "")
        Robolectric.buildActivity(SCSplashActivity::class.java,
            launcher.setClassName(app, StartProgram.resolve(app, launcher).targetActivity)).setup()
        waitFor { !session.isLoggedIn() && backend.requests().any { it.contains("/candidate/logout") } }
        assertFalse(session.isLoggedIn())
        assertTrue(backend.requests().any { it.startsWith("GET ") && it.contains("/candidate/logout") })
    }

    @Test
    fun unauthorisedAnswerSignsOut() = signedIn(expiry = System.currentTimeMillis() + 7_200_000) { backend, session ->
        // the stand-in ends the session (as a sign-out elsewhere would); the app still holds its cookies
        logout(backend, session.getAuthorizationToken()!!)
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java,
            SCHomeIntentFactoryImpl(app).createReferrerIntent(app, null, null)).setup().get()
        StartProgram.awaitNextActivity(app, 3_000)
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_myjobs
        waitFor { !session.isLoggedIn() }
        assertTrue(backend.requests().any { it.startsWith("GET /sp/api/members-area-bff/v1/applications") })
        assertFalse(session.isLoggedIn())
    }

    /** Signed in with the cookies of the stand-in's sign-in answer, their expiry as given. */
    private fun signedIn(expiry: Long, body: (BackendServer, SCSessionUtil) -> Unit) {
        val backend = BackendServer.start(0)
        try {
            val app = RuntimeEnvironment.getApplication()
            StartProgram.host(app, backend)
            body(backend, startSession(app, signInCookies(backend, "anna.schmidt@example.com", "Sommer2024"), expiry))
        } finally {
            backend.stop()
        }
    }

    private fun logout(backend: BackendServer, session: String) {
        val connection = URL(backend.baseUrl() + "rlac/login-registration-service/candidate/logout").openConnection() as HttpURLConnection
        connection.setRequestProperty("Cookie", "AuthCA=$session")
        connection.responseCode
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
