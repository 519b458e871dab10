package alert

import com.stepstone.base.domain.model.SCAlertModel
import io.reactivex.Completable

/**
 * Builds the Completable that updates an alert; [execute] hands it over unscheduled.
 */
interface AlertUpdater {
    fun buildUseCaseCompletable(params: SCAlertModel?): Completable

    fun execute(params: SCAlertModel?): Completable = buildUseCaseCompletable(params)
}
