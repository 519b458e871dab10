/*
 * Exposes two database names as a StringPair, read from ConfigRepository on each access rather
 * than cached: first is the database name and second is the Room database name.
 */
package com.stepstone.base.db

import app.repository.ConfigRepository
import app.db.StringPair
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCDatabaseLocationProviderImpl @Inject constructor(
    private val configRepository: ConfigRepository
) : StringPair {
    override val first: String
        get() = configRepository.getDatabaseName()
    override val second: String
        get() = configRepository.getRoomDatabaseName()
}
