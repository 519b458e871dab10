/*
 * Hands out the ServiceProvider returned by getInstance, annotated @Singleton for injection.
 */
package app.di3

import com.adobe.marketing.mobile.services.ServiceProvider
import javax.inject.Singleton

internal object MobileCoreModule {

    @Singleton
    fun provideMobileCore(): ServiceProvider {
        return ServiceProvider.getInstance()
    }
}
