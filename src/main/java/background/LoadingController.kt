package background

import io.reactivex.Single

/**
 * Controls loading state and exposes the current state
 */
interface LoadingController {

    /**
     * showLoading and hideLoading change the state that observeLoading reports.
     */
    fun showLoading()

    fun hideLoading()

    fun observeLoading(): Single<Boolean>
}
