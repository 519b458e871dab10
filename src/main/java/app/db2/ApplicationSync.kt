/*
 * Contract for syncing a list of SCSkill entries and reading back a count.
 */
package app.db2

import app.skills.cache.SCSkill
import io.reactivex.Completable
import io.reactivex.Single

interface ApplicationSync {

    fun syncApplications(newListings: List<SCSkill>): Completable

    fun observeCount(): Single<Int>
}
