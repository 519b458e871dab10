/*
 * Opens the ORMLite-managed SQLite database at version 21, using the name from the injected
 * StringPair's first value, and routes table access through a GuardedConnectionSource wrapped
 * around the helper itself. When the database is first created, onCreate drops and recreates every
 * entity table inside RetryHelper. On a version change, onUpgrade collects the statements for each
 * step from SCDatabaseUpgradeHelper and runs each in its own transaction. resetSchema can also be
 * called directly and wipes all stored rows.
 */
package com.stepstone.base.db

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils
import com.stepstone.base.db.model.Alert
import com.stepstone.base.db.model.ApplyStatus
import com.stepstone.base.db.model.AlertCriteria
import com.stepstone.base.db.model.CachedListing
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.db.model.Favourite
import com.stepstone.base.db.model.RecentSearch
import com.stepstone.base.db.model.SearchKeyword
import app.db.GuardedConnectionSource
import app.db.StringPair
import app.theme2.noOp
import javax.inject.Inject
import javax.inject.Singleton
import logging.Logger
import retry.RetryHelper

@Singleton
class SCOrmLiteHelper @Inject constructor(
    context: Application,
    databaseLocationProvider: StringPair,
    private val upgradeHelper: SCDatabaseUpgradeHelper
) : OrmLiteSqliteOpenHelper(
    context,
    databaseLocationProvider.first, null, 21
) {

    /**
     * We want to hand over "this" to a new [GuardedConnectionSource].
     *
     * To do so, we first must call the super constructor of [OrmLiteSqliteOpenHelper] and only after that
     * is it possible to construct a [GuardedConnectionSource] instance that has access to "this".
     *
     * "init" is executed after the super-constructor. Therefore it's safe to do this:
     * [connectionSource] = GuardedConnectionSource(this).
     */
    init {
        connectionSource = GuardedConnectionSource(this)
    }

    /**
     * Uses createTable, which fails if the table already exists, so it relies on dropTables having
     * run first. Any entity added here should also be added to dropTables.
     */
    private fun createTables() {
        TableUtils.createTable(getConnectionSource(), RecentSearch::class.java)
        TableUtils.createTable(getConnectionSource(), Favourite::class.java)
        TableUtils.createTable(getConnectionSource(), CachedListing::class.java)
        TableUtils.createTable(getConnectionSource(), Alert::class.java)
        TableUtils.createTable(getConnectionSource(), AlertCriteria::class.java)
        TableUtils.createTable(getConnectionSource(), FilterItem::class.java)
        TableUtils.createTable(getConnectionSource(), FilterSection::class.java)
        TableUtils.createTable(getConnectionSource(), ApplyStatus::class.java)
        TableUtils.createTable(getConnectionSource(), SearchKeyword::class.java)
    }

    private fun dropTables() {
        // The true flag ignores errors, so dropping a table that doesn't exist, as on a fresh
        // database, doesn't abort the reset.
        TableUtils.dropTable<RecentSearch, Any>(getConnectionSource(), RecentSearch::class.java, true)
        TableUtils.dropTable<CachedListing, Any>(getConnectionSource(), CachedListing::class.java, true)
        TableUtils.dropTable<Favourite, Any>(getConnectionSource(), Favourite::class.java, true)
        TableUtils.dropTable<Alert, Any>(getConnectionSource(), Alert::class.java, true)
        TableUtils.dropTable<AlertCriteria, Any>(getConnectionSource(), AlertCriteria::class.java, true)
        TableUtils.dropTable<FilterItem, Any>(getConnectionSource(), FilterItem::class.java, true)
        TableUtils.dropTable<FilterSection, Any>(getConnectionSource(), FilterSection::class.java, true)
        TableUtils.dropTable<ApplyStatus, Any>(getConnectionSource(), ApplyStatus::class.java, true)
        TableUtils.dropTable<SearchKeyword, Any>(getConnectionSource(), SearchKeyword::class.java, true)
    }

    /**
     * Removes existing tables (stored info will be lost) and re-create them
     */
    fun resetSchema() {
        // Both steps sit in one retry block, so if RetryHelper runs the block again it repeats the
        // drops before the creates and createTable never meets leftover tables.
        RetryHelper.retry {
            dropTables()
            createTables()
        }
    }

    /**
     * Calls [noOp] before handing out the connection source,
     * which is the [GuardedConnectionSource] assigned in "init".
     */
    override fun getConnectionSource(): ConnectionSource {
        noOp()

        val connectionSource = super.getConnectionSource()

        return connectionSource
    }

    override fun onCreate(sqLiteDatabase: SQLiteDatabase, connectionSource: ConnectionSource) {
        Logger.log("onCreate on thread: %s, instance: %s", Thread.currentThread().toString(), this)
        // A new database gets its tables through the same drop-and-create path as resetSchema; the
        // drops find nothing, and the ignored errors let the creates proceed.
        resetSchema()
        Logger.log("onCreate END on thread: %s, instance: %s", Thread.currentThread().toString(), this)
    }

    override fun onUpgrade(db: SQLiteDatabase, connectionSource: ConnectionSource, oldVersion: Int, newVersion: Int) {
        Logger.log("onUpgrade, oldVersion=[%s], newVersion=[%s]", oldVersion, newVersion)
        // Registers every target version above the old one: upgrading from 19 to 21 adds versions
        // 20 and 21. If oldVersion equals newVersion the range is empty and nothing is added.
        for (version in oldVersion..newVersion - 1) {
            upgradeHelper.addUpgradeVersion(version + 1)
        }
        // Each statement gets its own transaction, ended in finally so the transaction is closed
        // even when execSQL throws.
        for (statement in upgradeHelper.getUpgradeStatements()) {
            Logger.log("execute SQL statement : %s", statement)
            db.beginTransaction()
            try {
                db.execSQL(statement)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
    }
}
