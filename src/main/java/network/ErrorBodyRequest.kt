package network

import alerts.errors.AlertException
import com.android.volley.VolleyError
import com.stepstone.base.network.error.SCErrorBodyResponseDelegate
import com.stepstone.base.network.generic.BaseResponse
import com.stepstone.base.util.context.ApplicationContextProvider
import dagger.hilt.EntryPoints

/**
 * Error which carries an error body.
 * [request] is the Volley error passed to the parent class [AlertException].
 * [errorBodyResponseDelegate] can be injected; otherwise it is looked up through [DelegateProvider] on the application's Hilt component.
 */
abstract class ErrorBodyRequest(
    val request: VolleyError?,
    private val errorBodyResponseDelegate: SCErrorBodyResponseDelegate? = null
) : AlertException(request) {

    /**
     * Resolved once, on first access. An injected delegate skips the entry-point lookup.
     */
    private val errorBodyResponse: BaseResponse<*>? by lazy {
        (errorBodyResponseDelegate
            ?: try {
                EntryPoints
                    .get(
                        ApplicationContextProvider.getCurrentApplication(),
                        DelegateProvider::class.java
                    )
                    .getDelegate()
            } catch (e: Exception) {
                // Any failed lookup yields a null body instead of throwing from the lazy getter.
                null
            })?.getValue(this, this::errorBodyResponse)
    }

    interface DelegateProvider {
        fun getDelegate(): SCErrorBodyResponseDelegate
    }
}
