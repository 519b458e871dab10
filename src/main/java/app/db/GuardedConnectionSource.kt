/*
 * Wraps the ORMLite Android connection source so that checkDatabaseAccess runs before every
 * read-only or read-write connection is handed out; if that check throws, the superclass is never
 * asked for a connection.
 */
package app.db

import android.database.sqlite.SQLiteOpenHelper
import app.guard.checkDatabaseAccess
import com.j256.ormlite.android.AndroidConnectionSource
import com.j256.ormlite.support.DatabaseConnection

class GuardedConnectionSource(helper: SQLiteOpenHelper) : AndroidConnectionSource(helper) {

    override fun getReadOnlyConnection(tableName: String?): DatabaseConnection {
        checkDatabaseAccess()
        return super.getReadOnlyConnection(tableName)
    }

    override fun getReadWriteConnection(tableName: String?): DatabaseConnection {
        checkDatabaseAccess()
        return super.getReadWriteConnection(tableName)
    }
}
