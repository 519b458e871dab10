package app.userevent.db

import app.skills.cache.SCUserEventEmbedded
import io.reactivex.Single

/**
 * Room DAO of the SCUserEventEmbedded rows.
 */
interface QuaternaryDao {
    fun insertEmbedded(`object`: SCUserEventEmbedded): Single<Long>
}
