/*
 * Builds ProfileViewModel directly, with a networking repository over a fixed HostConfig and a
 * fixed localization, and reads the web view config from its UI state after the main looper is
 * drained. The same checks run for a logged-in and a logged-out user. Only the path and query
 * parameters are asserted, not the host.
 */
package profile

import android.os.Looper
import app.config.HostConfig
import com.stepstone.base.core.tracking.web.AdobeCatalystWebTrackingProvider
import com.stepstone.profile.profile.repository.networking.ProfileNetworkingRepository
import com.stepstone.profile.profile.usecase.ProfileUseCase
import localization.LocalizationRepository
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import profile.view.ProfileViewModel
import usecase.KmpProfileWebViewUseCase
import java.net.URL

/**
 * Profile tab: the view model resolves the web profile's address on the configured host, for a
 * logged-in user and for a logged-out one.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileWebViewTest {

    /** Koin is global to the process, and Robolectric creates the application anew for each test. */
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    @Test
    fun profilePageUrl() {
        val hostConfig = HostConfig(URL("http://127.0.0.1:8080/"), URL("http://127.0.0.1:8081/"))
        val localization = object : LocalizationRepository {
            // This tag becomes the "locale" query parameter checked below.
            override val localeTag = "de_de"
            override val localeTagUpperCase = "de_DE"
            override val languageCode = "de"
        }
        val repository = ProfileNetworkingRepository(localization, hostConfig)
        // Both login states must give the same path and query.
        for (loggedIn in listOf(true, false)) {
            val viewModel = ProfileViewModel(
                "profile", loggedIn, ProfileUseCase(repository, AdobeCatalystWebTrackingProvider()),
                KmpProfileWebViewUseCase(repository),
            )
            // Runs the tasks posted to the main looper so the view model's loading completes; if
            // webViewConfig were still null, the !! below would throw.
            shadowOf(Looper.getMainLooper()).idle()

            val config = viewModel.uiState.value.webViewConfig!!
            assertEquals("/profile/mobile-app", config.uri.path)
            assertEquals("de_de", config.uri.getQueryParameter("locale"))
            assertEquals("true", config.uri.getQueryParameter("consentGiven"))
            // The first constructor argument, "profile", comes back as the event name prefix.
            assertEquals("profile", config.screenMetaData!!.eventNamePrefix)
        }
    }
}
