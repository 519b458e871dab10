/*
 * Releases a Custom Tabs service connection kept in an SCCustomTabsObjectsHolder when it is handed
 * the settings view, unbinding it from the view's activity and clearing the holder.
 */
package com.stepstone.feature.settings.presentation.options.presenter

import app.callback.ResultCallback
import com.stepstone.base.util.SCCustomTabsObjectsHolder
import com.stepstone.base.util.SCCustomTabsWrapper
import javax.inject.Inject
import app.presenter.WebViewContract
import app.resources2.AnimRes

class SCWebLinksAndroidXBrowserDelegateImpl @Inject constructor(private val customTabsWrapper: SCCustomTabsWrapper)
    : ResultCallback {

    private var connectionHolder: SCCustomTabsObjectsHolder = SCCustomTabsObjectsHolder(
        enterAnimResId = AnimRes.sc_anim_fade_in_with_delay,
        exitAnimResId = AnimRes.sc_anim_fade_out
    )

    // Releases the Custom Tabs service connection, if one was established.
    override fun onResult(result: WebViewContract?) {

        connectionHolder.connection?.let { builderConnection ->
            result?.getActivity()?.unbindService(builderConnection)
            // Session and connection are cleared even when result or its activity is null, so the
            // holder keeps no reference after this call.
            connectionHolder.session = null
            connectionHolder.connection = null

        }
    }

}
