package app.tracking.di

import app.profile.ProfileRequest
import app.tracking.webview.BaseWebViewTracker
import app.webview3.asUrlTrackingIdentityAppender
import tracking.core.TrackingEnvironment
import org.koin.dsl.module
import profile.ProfileDefaults

/**
 * Koin module providing the tracking dependencies.
 */
val module = module {
    // A factory, so every get returns a new tracker. eventHandler is bound to the
    // TrackingEnvironment resolved when that tracker is created.
    factory {
        BaseWebViewTracker(
            configuration = ProfileDefaults.profileConfig(),
            eventHandler = get<TrackingEnvironment>()::handle,
        )
    }
    // The first three arguments are resolved by type from the container. The fourth wraps the
    // TrackingEnvironment resolved from the container.
    factory {
        ProfileRequest(
            get(),
            get(),
            get(),
            get<TrackingEnvironment>().asUrlTrackingIdentityAppender(),
        )
    }
}
