/*
 * Starts the app from its launcher with a session built from sign-in cookies the local backend
 * issued. It then polls until the user repository has a registration state, running tasks posted
 * to the main looper and the scheduled jobs on each round. Finally it checks that the backend
 * received a who-am-i request and that the stored id is "1001".
 */
package profile

import android.os.Looper
import account.signInCookies
import account.startSession
import app.repository.UserRepository
import backend.BackendServer
import com.stepstone.feature.splash.presentation.view.splash.SCSplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartProgram

/**
 * Load user info: a signed-in start runs the initializer's user-data sync task, which
 * enqueues UserDataSynchronisationWorker; its SCRefreshUserInfoUseCase asks the stand-in who-am-i with the
 * session cookie and keeps the account's candidate id as the stored user.
 */
@RunWith(RobolectricTestRunner::class)
class UserInfoSyncTest {

    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    @Test
    fun signedInStartLoadsUserInfo() {
        val backend = BackendServer.start(0)
        try {
            val app = RuntimeEnvironment.getApplication()
            StartProgram.host(app, backend)
            // The session expires 7,200,000 ms, that is two hours, after now.
            startSession(app, signInCookies(backend, "anna.schmidt@example.com", "Sommer2024"), System.currentTimeMillis() + 7_200_000)

            val launcher = StartProgram.intentFor(app, "")
            // The launcher intent is resolved to its target activity, and the splash is built with
            // that class name set.
            Robolectric.buildActivity(SCSplashActivity::class.java, launcher.setClassName(app, StartProgram.resolve(app, launcher).targetActivity)).setup()
            val users: UserRepository = StartProgram.component(app, "userRepository")
            // Up to 200 rounds with a 50 ms sleep each, about ten seconds plus the time the jobs
            // take; the loop breaks as soon as a state appears.
            for (i in 0 until 200) {
                if (users.getRegistrationState() != null) break
                shadowOf(Looper.getMainLooper()).idle()
                alerts.AlertsTabTest.runScheduledJobs(app)
                Thread.sleep(50)
            }
            // Matches by request-line prefix, so any query string after the path still counts.
            assertTrue(backend.requests().any { it.startsWith("GET /naps-API/who-am-i") })
            assertEquals("1001", users.getRegistrationState()?.id)
        } finally {
            backend.stop()
        }
    }
}
