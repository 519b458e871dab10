package listing2

import app.model.SkillModel
import g00.b_2
import g00.v_2

/**
 * Interface of a datasource
 */
interface ListingSource {

    /**
     * Saves the given items.
     *
     * @param items items to save
     */
    fun insertAll(items: List<SkillModel>): b_2

    /**
     * Deletes all data.
     */
    fun clearAll(): v_2<Int>
}
