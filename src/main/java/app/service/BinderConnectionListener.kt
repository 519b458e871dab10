/*
 * Callback that receives a connected Binder of type T, possibly null, and does nothing by default.
 */
package app.service

import android.os.Binder

interface BinderConnectionListener<in T : Binder> {

    fun onBinderConnected(binder: T?) {
    }

}
