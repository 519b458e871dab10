package scratchstart

import android.app.Application
import app.config2.AppBrand
import app.config2.AppInfo
import app.config2.Environment
import app.config2.Platform
import app.di.appInfoModule
import app.di4.getAppModule
import app.di6.appModule
import app.profile.ProfileRequest
import app.tracking.di.module as trackingModule
import app.tracking.webview.BaseWebViewTracker
import app.daltetia.ThemeController
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tracking.core.FeatureResolver
import tracking.core.GlobalDataProvider
import tracking.core.TrackingEnvironment
import tracking.core.TrackingRegistry

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoinGraphScratchTest {
    @Test
    fun graphResolves() {
        val app = RuntimeEnvironment.getApplication()
        val cls = Class.forName("app.prefs.SharedPrefsProvider")
        val inst = cls.getField("INSTANCE").get(null)
        cls.getMethod("initialize", Application::class.java).invoke(inst, app)
        val appInfo = AppInfo(AppBrand.TOTAL_JOBS, Environment.Prod, Platform.ANDROID, { "uk" }, { "en" }, { true }, "install-1", "294.0.0", false)
        ThemeController.applyBrand(appInfo.appBrand)
        val fr = FeatureResolver(userIdProvider = { "u1" }, globalDataProvider = GlobalDataProvider { emptyMap() })
        val testLogger = module {
            single<logging.Logger> {
                object : logging.Logger {
                    override fun logDebug(throwable: Throwable?, tag: String, message: () -> String) { println("D $tag ${message()}") }
                    override fun logError(throwable: Throwable?, tag: String, message: () -> String) { println("E $tag ${message()} $throwable") }
                    override fun withTag(tag: String): logging.Logger = this
                }
            }
        }
        val koin = startKoin { modules(appInfoModule(appInfo), getAppModule(), appModule(appInfo, fr), trackingModule, testLogger) }.koin
        val env = koin.get<TrackingEnvironment>()
        println("trackers=" + TrackingRegistry.trackers.map { it.javaClass.simpleName } + " enrichers=" + TrackingRegistry.enrichers.size)
        koin.get<BaseWebViewTracker>()
        koin.get<ProfileRequest>()
        println("client=" + koin.get<io.ktor.client.HttpClient>(org.koin.core.qualifier.named("api")))
        stopKoin()
    }
}
