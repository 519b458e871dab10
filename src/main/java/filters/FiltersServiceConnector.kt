/*
 * Starts and binds the filters service, keeps the binder it returns, and hands that binder to the
 * caller's listener once Android reports the connection. Call bind before unbind, because both use
 * the stored connection.
 */
package filters

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import app.service.BinderConnectionListener
import com.stepstone.feature.filters.service.SCFiltersService
import timber.log.Timber

class FiltersServiceConnector(
    private val context: Context,
) {

    private var connection: ServiceConnection? = null
    var binder: SCFiltersService.FiltersBinder? = null
        private set

    fun bind(listener: BinderConnectionListener<SCFiltersService.FiltersBinder>) {
        connection = FiltersServiceConnection(listener)
        // Starting the service as well as binding it keeps the service running after unbind, until
        // it is stopped.
        context.startService(createIntent())
        context.bindService(createIntent(), connection!!, Context.BIND_AUTO_CREATE)
    }

    fun unbind() {
        context.unbindService(connection!!)
    }

    private fun createIntent() =
        Intent(context, SCFiltersService::class.java)

    private inner class FiltersServiceConnection(
        private val listener: BinderConnectionListener<SCFiltersService.FiltersBinder>,
    ) : ServiceConnection {

        override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
            // If the binder is of any other type, the cast yields null and the listener receives
            // null.
            binder = iBinder as? SCFiltersService.FiltersBinder
            listener.onBinderConnected(binder)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            Timber.d("onServiceDisconnected")
        }
    }
}
