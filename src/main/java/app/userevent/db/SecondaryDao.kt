package app.userevent.db

import app.skills.cache.SCUserEventAttribute

/**
 * Room DAO of the SCUserEventAttribute rows.
 */
interface SecondaryDao {
    fun insertAttributes(vararg objects: SCUserEventAttribute): List<Long>
}
