/*
 * Stand-in for Toothpick's Android module library Smoothie (com.github.stephanenicolas.toothpick:
 * smoothie-androidx). No version is served by the registry (smoothie-androidx 3.1.0 was tried).
 * Written from the app's callers on top of toothpick-runtime 3.1.0's public API; it binds only the
 * Android objects the app's factories ask the application scope for.
 */
package toothpick.smoothie.module

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.view.WindowManager
import javax.inject.Provider
import toothpick.config.Module

/** The application scope's Android objects: the Application, its Resources and window manager. */
open class SmoothieApplicationModule(application: Application) : Module() {
    init {
        bind(Application::class.java).toInstance(application)
        bind(Resources::class.java).toProviderInstance(Provider { application.resources })
        bind(WindowManager::class.java).toProviderInstance(Provider {
            application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        })
    }
}
