/*
 * Builds ApplyFlowViewModel by hand from real use cases, a real ApplyBridgePlugin, a fixed
 * localization and a dispatcher that records tracking events, then checks two results. The first
 * is the web-view URI the view model derives from the listing's global id and locale. The second
 * is that an END event pushed through the plugin sets the review flag and produces exactly one
 * tracked event.
 */
package apply

import android.os.Looper
import app.config.HostConfig
import app.tracking6.EventData
import app.tracking6.EventDispatcher
import app.webbridge.WebBridgeCall
import apply.presentation.ApplyFlowViewModel
import com.stepstone.apply.bridge.plugin.ApplyBridgePlugin
import com.stepstone.apply.repository.networking.ApplyFlowNetworkRepository
import com.stepstone.apply.usecase.ApplyFlowTrackingUseCase
import com.stepstone.apply.usecase.ApplyFlowUseCase
import com.stepstone.base.core.common.coroutines.DefaultAppCoroutineDispatchers
import com.stepstone.base.core.tracking.web.AdobeCatalystWebTrackingProvider
import com.stepstone.capability.webviewkit.bridge.bridges.AndroidToWebBridge
import com.stepstone.capability.webviewkit.bridge.data.WebBridgeEvent
import com.stepstone.capability.webviewkit.bridge.data.WebBridgeEventCodec
import com.stepstone.capability.webviewkit.bridge.data.WebBridgeEventStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive
import listeners2.EventTracker
import localization.LocalizationRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.util.Collections

/**
 * Harmonised apply: the view model resolves the apply form's URL for a listing on the configured
 * host, and the web form's END event, arriving through the apply bridge, finishes the flow and is tracked.
 */
@RunWith(RobolectricTestRunner::class)
class HarmonisedApplyFlowTest {

    /** Koin is global to the process, and Robolectric creates the application anew for each test. */
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    @Test
    fun applyFormUrlAndEndEvent() {
        val hostConfig = HostConfig(URL("http://127.0.0.1:8080/"), URL("http://127.0.0.1:8081/"))
        // The localeTag "de_de" is the value expected in the URI's locale parameter.
        val localization = object : LocalizationRepository {
            override val localeTag = "de_de"
            override val localeTagUpperCase = "de_DE"
            override val languageCode = "de"
        }
        // The list is synchronized because dispatch may add to it on another thread while the test
        // thread polls it.
        val tracked = Collections.synchronizedList(mutableListOf<EventData>())
        val dispatchers = DefaultAppCoroutineDispatchers()
        val useCase = ApplyFlowUseCase(
            ApplyFlowNetworkRepository(localization, hostConfig), EventTracker { _, _ -> }, AdobeCatalystWebTrackingProvider()
        )
        val trackingUseCase = ApplyFlowTrackingUseCase(object : EventDispatcher {
            override suspend fun dispatch(event: EventData) { tracked += event }
        }, dispatchers)
        val plugin = ApplyBridgePlugin()
        // Of these arguments, "abc-123" is expected back as listingGlobalId. The idle that follows
        // runs whatever the view model posted to the main looper before its state is read.
        val viewModel = ApplyFlowViewModel("apply", "123", "abc-123", "1.5", 0, null, useCase, plugin, trackingUseCase, dispatchers)
        shadowOf(Looper.getMainLooper()).idle()

        // webViewConfig must be set by now, and !! turns a missing config into a
        // NullPointerException.
        val uri = viewModel.state.value.webViewConfig!!.uri
        assertEquals("127.0.0.1", uri.host)
        assertEquals("/application/process-bff/v2/redirect-to-relevant-apply-form", uri.path)
        assertEquals("abc-123", uri.getQueryParameter("listingGlobalId"))
        assertEquals("de_de", uri.getQueryParameter("locale"))

        val end = WebBridgeEvent(
            id = "1", topic = "apply_END", data = mapOf("applicationType" to JsonPrimitive("harmonised")),
            updatedTimestamp = "", createdTimestamp = "", status = WebBridgeEventStatus.PENDING
        )
        val call = WebBridgeCall(AndroidToWebBridge(dispatchers), WebBridgeEventCodec(), end) {}
        // Dispatchers.Main runs on the main looper, which Robolectric keeps paused, so the idle()
        // below is what runs handle.
        CoroutineScope(Dispatchers.Main).launch { plugin.handle(call) }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(viewModel.state.value.displayAppReviewHandler)
        // Tracking reaches the list asynchronously, so the test polls every 20 ms for up to 5 s
        // and then expects exactly one event.
        val deadline = System.currentTimeMillis() + 5000
        while (tracked.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(1, tracked.size)
    }
}
