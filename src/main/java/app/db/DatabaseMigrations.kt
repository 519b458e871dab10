/*
 * Defines the Room schema steps from version 1 to 6 as Migration objects, each running raw SQL on
 * the open database, and collects them in one public array. The steps only create tables and
 * indexes or add columns, so rows already stored survive an upgrade. Each added NOT NULL column
 * carries a default because SQLite refuses to add one without it, and existing rows take that
 * default.
 */
package app.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseMigrations {

    private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // IF NOT EXISTS lets this step run without error when the table is already present.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `SCAttachment` (" +
                    "`uid` TEXT NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "`attachment_type` INTEGER NOT NULL, " +
                    "`mime_type` TEXT NOT NULL, " +
                    "`size` INTEGER NOT NULL, " +
                    "`selected` INTEGER NOT NULL, " +
                    "`date_added` INTEGER NOT NULL, " +
                    "`uri` TEXT NOT NULL, " +
                    "PRIMARY KEY(`uid`))"
            )
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SCAttachment_uid` ON `SCAttachment` (`uid`)")
        }
    }

    private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Rows already present get an empty server_id from the default.
            database.execSQL(
                "ALTER TABLE `SCAttachment` " +
                    "ADD COLUMN `server_id` TEXT NOT NULL DEFAULT ''"
            )
        }
    }

    private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing attachments start with marked_as_deleted set to 0.
            database.execSQL(
                "ALTER TABLE `SCAttachment` " +
                    "ADD COLUMN `marked_as_deleted` INTEGER NOT NULL DEFAULT 0"
            )
        }
    }

    private val MIGRATION_4_5: Migration = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `SCUserEventEmbedded` (" +
                    "`id` INTEGER, " +
                    "`event_name` TEXT NOT NULL, " +
                    "`event_date` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))"
            )
            database.execSQL("""CREATE UNIQUE INDEX `index_SCUserEventEmbedded_id` ON `SCUserEventEmbedded` (`id`)""")

            // ON DELETE CASCADE removes an event's attribute rows when the event is deleted, and
            // ON UPDATE CASCADE carries a changed event id over to them.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `SCUserEventAttribute` (" +
                    "`id` INTEGER, " +
                    "`user_event_id` INTEGER, " +
                    "`attribute_name` TEXT NOT NULL, " +
                    "`attribute_value` TEXT NOT NULL, " +
                    "PRIMARY KEY(`id`), " +
                    "FOREIGN KEY (`user_event_id`) REFERENCES SCUserEventEmbedded(`id`) ON DELETE CASCADE ON UPDATE CASCADE)"
            )
            database.execSQL("""CREATE UNIQUE INDEX `index_SCUserEventAttribute_id` ON `SCUserEventAttribute` (`id`)""")
            // Indexing the foreign key column lets lookups of an event's attributes, including the
            // cascades, avoid a full table scan.
            database.execSQL("""CREATE INDEX `index_SCUserEventAttribute_user_event_id` ON `SCUserEventAttribute` (`user_event_id`)""")
        }
    }

    private val MIGRATION_5_6: Migration = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // generated_listing_id stays nullable, so older rows hold NULL; the next two columns
            // need their defaults to satisfy NOT NULL.
            database.execSQL("ALTER TABLE `SCAttachment` ADD COLUMN `generated_listing_id` TEXT DEFAULT NULL")
            database.execSQL("ALTER TABLE `SCAttachment` ADD COLUMN `content` TEXT NOT NULL DEFAULT ''")
            database.execSQL("ALTER TABLE `SCAttachment` ADD COLUMN `selected_for_listing` INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Covers each one-version step from 1 to 6 with no gap, so any older schema can be walked up
     * to version 6.
     */
    val MIGRATIONS = arrayOf(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6)
}
