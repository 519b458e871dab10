package listing2

import app.model.SkillModel
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Interface of a datasource
 */
interface ListingSource {

    /**
     * Saves the given items.
     *
     * @param items items to save
     */
    fun insertAll(items: List<SkillModel>): Completable

    /**
     * Deletes all data.
     */
    fun clearAll(): Single<Int>
}
