/*
 * Adds an onError callback for exceptions to what BaseListener declares.
 */
package app.tagmanagement

import listener.BaseListener

interface ErrorListener: BaseListener {
    fun onError(ex: Exception)
}
