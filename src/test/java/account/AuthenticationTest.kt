/*
 * Robolectric tests that open the first start's welcome screen against a backend started for each
 * test, and type into and tap its Compose nodes by their shown texts. Each test checks the outcome
 * through the requests the backend logged, its _stub inspection answers and the session
 * component's logged-in state. Every test runs inside withWelcome, and Koin is stopped after each
 * one.
 */
package account

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import backend.BackendServer
import com.stepstone.base.data.repository.SCPreferencesRepositoryImpl
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.login.presentation.authentication.AuthenticationActivity
import com.stepstone.installed.presentation.FirstVisitIntentFactoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartProgram

/**
 * Account jobs from the welcome screen a first start opens (FirstVisitIntentFactoryImpl, logged out):
 * the e-mail step asks the stand-in whether the account exists (mobile/verify-account) and routes to the
 * password sign-in (a wrong password shows the mapped error; success stores the AuthCA tokens, asks who-am-i,
 * logs the session in and finishes with 1004), to registration (mobile/register), or mails a magic link whose
 * deep link (SCMagicLinkLoaderActivity, ?token=) logs in through mobile/exchange-passwordless-link.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticationTest {

    /**
     * Koin keeps one global context for the process; stopping it after every test keeps one test's
     * objects from reaching the next.
     */
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    @Test
    fun emailFirstThenSignInWithPassword() = withWelcome { activity, backend ->
        type(activity, "Email", "anna.schmidt@example.com")
        click(activity, "Next")
        // The e-mail step must have asked the backend whether the account exists before the flow
        // moves on; logged requests start with method and path.
        assertTrue(backend.requests().any { it.startsWith("POST /rlac/login-registration-service/mobile/verify-account") })
        click(activity, "Use password instead")
        type(activity, "Password", "Winter2024")
        click(activity, "Log in")
        // A wrong password comes first: the mapped error shows and the session stays logged out.
        assertTrue(texts(activity).contains("Something went wrong. Please try again."))
        val session: SCSessionUtil = StartProgram.component(RuntimeEnvironment.getApplication(), "sessionUtil")
        assertFalse(session.isLoggedIn())
        // Once typed in, the field shows dots instead of its label, so the second entry goes
        // through the last text field rather than the "Password" label.
        password(activity, "Sommer2024")
        click(activity, "Log in")
        assertTrue(session.isLoggedIn())
        assertTrue(activity.isFinishing)
        assertEquals(1004, shadowOf(activity).resultCode)
    }

    @Test
    fun newEmailRegisters() = withWelcome { activity, backend ->
        type(activity, "Email", "new.person@example.com")
        click(activity, "Next")
        password(activity, "Herbst2024")
        click(activity, "Create account")
        // The accounts inspection answer lists the stored accounts; the new address appearing
        // there shows that registration reached the backend.
        assertTrue(stub(backend, "accounts").contains("new.person@example.com"))
        val session: SCSessionUtil = StartProgram.component(RuntimeEnvironment.getApplication(), "sessionUtil")
        assertTrue(session.isLoggedIn())
        assertEquals(1004, shadowOf(activity).resultCode)
    }

    /** The last character typed shows for a moment; half a second on the password field shows only dots. */
    @Test
    fun typedPasswordIsMaskedAfterAWhile() = withWelcome { activity, _ ->
        type(activity, "Email", "new.person@example.com")
        click(activity, "Next")
        // Each entry idles the main looper for only 100 ms, shorter than the masking delay, so the
        // newest character is still visible when the text is read.
        val setText = { text: String ->
            lastTextField(activity).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
        setText("Herbst202")
        setText("Herbst2024")
        // Ten characters typed: nine dots followed by the last character, 4, still shown.
        assertEquals("●".repeat(9) + "4", lastTextField(activity).config[SemanticsProperties.EditableText].text)
        // Half a second of real time plus idling lets the masking delay run out, leaving ten dots.
        Thread.sleep(600)
        idle()
        assertEquals("●".repeat(10), lastTextField(activity).config[SemanticsProperties.EditableText].text)
    }

    @Test
    fun magicLinkLogsIn() = withWelcome { activity, backend ->
        type(activity, "Email", "jonas.weber@example.com")
        click(activity, "Next")
        assertTrue(backend.requests().any { it.startsWith("POST /rlac/login-registration-service/mobile/generate-passwordless-link") })
        val mailed = stub(backend, "magiclinks")
        // The mailed link's token is the run of hex digits and hyphens that follows token=.
        val token = Regex("token=([0-9a-f-]+)").find(mailed)!!.groupValues[1]
        val link = android.content.Intent(android.content.Intent.ACTION_VIEW,
            android.net.Uri.parse("https://www.brandone.de.example/login/loginType/magicLinks?token=" + token))
            .setClass(activity, com.stepstone.feature.login.presentation.magiclinkloader.view.SCMagicLinkLoaderActivity::class.java)
        val loader = Robolectric.buildActivity(com.stepstone.feature.login.presentation.magiclinkloader.view.SCMagicLinkLoaderActivity::class.java, link).setup().get()
        // Idling lets the loader exchange the token, after which the session is logged in, the
        // toast is shown and the loader is finishing.
        idle()
        assertTrue(backend.requests().any { it.startsWith("POST /rlac/login-registration-service/mobile/exchange-passwordless-link") })
        val session: SCSessionUtil = StartProgram.component(RuntimeEnvironment.getApplication(), "sessionUtil")
        assertTrue(session.isLoggedIn())
        assertEquals("You are logged in.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertTrue(loader.isFinishing)
    }

    /** A loader recreated (the device turned) while the link loads sends the single-use link once. */
    @Test
    fun recreatedMagicLinkLoaderSendsTheLinkOnce() = withWelcome { activity, backend ->
        type(activity, "Email", "jonas.weber@example.com")
        click(activity, "Next")
        val token = Regex("token=([0-9a-f-]+)").find(stub(backend, "magiclinks"))!!.groupValues[1]
        val link = android.content.Intent(android.content.Intent.ACTION_VIEW,
            android.net.Uri.parse("https://www.brandone.de.example/login/loginType/magicLinks?token=" + token))
        // recreate destroys and rebuilds the loader right after setup, while the exchange can
        // still be running; the count below must stay at one, because the link works only once.
        Robolectric.buildActivity(com.stepstone.feature.login.presentation.magiclinkloader.view.SCMagicLinkLoaderActivity::class.java, link).setup().recreate()
        idle()
        assertEquals(1, backend.requests().count { it.startsWith("POST /rlac/login-registration-service/mobile/exchange-passwordless-link") })
        assertEquals("You are logged in.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    /** A first start with no stored Adobe ECID: the welcome screen's view event fetches one and stores it. */
    @Test
    fun welcomeWithNoStoredEcidFetchesOne() {
        val prefs: SCPreferencesRepositoryImpl = StartProgram.component(RuntimeEnvironment.getApplication(), "preferencesRepository")
        // Removing the stored ECID before the welcome screen starts makes its view event take the
        // fetch path.
        prefs.remove("adobeAnalyticsECID")
        withWelcome { _, _ ->
            val end = System.currentTimeMillis() + 10_000
            // The fetch finishes asynchronously, so the loop idles the main looper until an ECID
            // is stored or ten seconds of real time pass; on timeout, the assertion below fails.
            while (prefs.getAdobeAnalyticsEcid().isNullOrBlank() && System.currentTimeMillis() < end) idle()
            assertFalse(prefs.getAdobeAnalyticsEcid().isNullOrBlank())
        }
    }

    /** The stand-in's inspection answer _stub/NAME (accounts, magiclinks). */
    private fun stub(backend: BackendServer, name: String) =
        java.net.URL(backend.baseUrl() + "rlac/login-registration-service/_stub/" + name).readText()

    private fun withWelcome(body: (Activity, BackendServer) -> Unit) {
        // A fresh backend for every test; the finally block stops it even when the body's
        // assertions fail.
        val backend = BackendServer.start(0)
        try {
            val app = RuntimeEnvironment.getApplication()
            // The program is hosted against this backend before any component is read, so the
            // session and the screens use it.
            StartProgram.host(app, backend)
            val session: SCSessionUtil = StartProgram.component(app, "sessionUtil")
            val intent = FirstVisitIntentFactoryImpl(app, session).createFirstVisitIntent(app, null)
            val activity = Robolectric.buildActivity(AuthenticationActivity::class.java, intent).setup().get()
            // Idling after setup lets the welcome screen settle before the body looks for its
            // texts.
            idle()
            body(activity, backend)
        } finally {
            backend.stop()
        }
    }

    /** The password field shows dots, not its label, once typed in. */
    private fun password(activity: Activity, text: String) {
        // The field is reached as the last node with a SetText action, since its label is no
        // longer shown.
        lastTextField(activity).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }
}
