/*
 * Room database implementation for three tables: SCSkill, SCUserEventEmbedded, and
 * SCUserEventAttribute, which references SCUserEventEmbedded through a cascading foreign key. The
 * open delegate creates and drops the tables, turns on foreign keys and starts invalidation
 * tracking on each open. Before the database is used, it checks the live schema against the
 * expected column, index and key descriptions. Four DAO objects are built lazily on first request
 * and shared afterwards, and each of them receives this database instance.
 */
package com.stepstone.base.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db2.ApplicationSync;
import app.db2.ApplicationSync_Impl;

import eventstore.UserEventDao;
import app.userevent.db.UserEventAttributeDaoImpl;
import app.userevent.db.UserEventDetailsDao;
import app.userevent.db.UserEventEmbeddedDaoImpl;
import app.userevent.db.QuaternaryDao;
import app.userevent.db.SecondaryDao;

@SuppressWarnings("unchecked")
public final class SCRoomDatabase_Impl extends SCRoomDatabase {
    /**
     * The DAO fields are volatile so that a getter's unlocked first read sees a fully constructed
     * instance published by another thread.
     */
    private volatile ApplicationSync skillDao;

    private volatile UserEventDao userEventDao;

    private volatile QuaternaryDao userEventAttributeDao;

    private volatile SecondaryDao alertDao;

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are needed, so a new empty set is returned on each call.
        return new HashSet<>();
    }

    /**
     * Each key is the DAO interface type, and its converters come from the class the matching
     * getter instantiates, for example ApplicationSync with ApplicationSync_Impl.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(ApplicationSync.class, ApplicationSync_Impl.getRequiredConverters());
        _typeConvertersMap.put(UserEventDao.class, UserEventDetailsDao.getRequiredConverters());
        _typeConvertersMap.put(QuaternaryDao.class, UserEventEmbeddedDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SecondaryDao.class, UserEventAttributeDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No automatic migrations are generated, so the list is always empty.
        return new ArrayList<>();
    }

    @Override
    public void clearAllTables() {
        // Lists the same three tables that createAllTables creates; room_master_table is not
        // cleared. The flag is true, consistent with SCUserEventAttribute's foreign key to
        // SCUserEventEmbedded.
        super.performClear(true, "SCSkill", "SCUserEventEmbedded", "SCUserEventAttribute");
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no FTS shadow tables and no views; only the three
        // named tables are observed for changes.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "SCSkill", "SCUserEventEmbedded","SCUserEventAttribute");
    }

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        // Schema version 6. The first hash is also written into room_master_table by
        // createAllTables, so the two strings must stay identical.
        final RoomOpenDelegate _openHelperDelegate = new RoomOpenDelegate(6, "d22c1098ff9ea2d841d5ba9c9bb5f00e", "348808053d26ef59974da7e422f604ff") {
            @Override
            public void createAllTables(SQLiteConnection _db) {
                // IF NOT EXISTS lets this run against a file that already holds the table without
                // failing.
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `SCSkill` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `server_id` TEXT, `skill_name` TEXT NOT NULL, `marked_as_deleted` INTEGER NOT NULL)");
                // server_id is nullable, and SQLite allows many NULLs in a unique index, so only
                // non-null server ids must be distinct.
                SQLite.execSQL(_db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_SCSkill_server_id` ON `SCSkill` (`server_id`)");
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `SCUserEventEmbedded` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `event_name` TEXT NOT NULL, `event_date` INTEGER NOT NULL)");
                SQLite.execSQL(_db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_SCUserEventEmbedded_id` ON `SCUserEventEmbedded` (`id`)");
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS `SCUserEventAttribute` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_event_id` INTEGER, `attribute_name` TEXT NOT NULL, `attribute_value` TEXT NOT NULL, FOREIGN KEY(`user_event_id`) REFERENCES `SCUserEventEmbedded`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                SQLite.execSQL(_db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_SCUserEventAttribute_id` ON `SCUserEventAttribute` (`id`)");
                SQLite.execSQL(_db, "CREATE INDEX IF NOT EXISTS `index_SCUserEventAttribute_user_event_id` ON `SCUserEventAttribute` (`user_event_id`)");
                SQLite.execSQL(_db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash; REPLACE keeps a single row even if this runs
                // again.
                SQLite.execSQL(_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd22c1098ff9ea2d841d5ba9c9bb5f00e')");
            }

            @Override
            public void dropAllTables(SQLiteConnection _db) {
                // Indexes go away with their tables, while room_master_table is left in place.
                SQLite.execSQL(_db, "DROP TABLE IF EXISTS `SCSkill`");
                SQLite.execSQL(_db, "DROP TABLE IF EXISTS `SCUserEventEmbedded`");
                SQLite.execSQL(_db, "DROP TABLE IF EXISTS `SCUserEventAttribute`");
            }

            @Override
            public void onCreate(SQLiteConnection _db) {
            }

            @Override
            public void onOpen(SQLiteConnection _db) {
                // SQLite keeps foreign_keys per connection and off by default, so it is set on
                // every open; without it the CASCADE rules on SCUserEventAttribute do nothing.
                SQLite.execSQL(_db, "PRAGMA foreign_keys = ON");
                // Starts change tracking on this connection so observers of the three tables are
                // notified.
                SCRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
            }

            @Override
            public void onPostMigrate(SQLiteConnection _db) {
            }

            @Override
            public void onPreMigrate(SQLiteConnection _db) {
                // Removes any FTS sync triggers before migrations run.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(
                    SQLiteConnection _db) {
                // Tables are checked in the order SCSkill, SCUserEventEmbedded,
                // SCUserEventAttribute. The first whose description differs from TableInfo.read's result
                // returns false with expected and found text, and later tables are not checked.
                final HashMap<String, TableInfo.Column> _columnsSCSkill = new HashMap<String, TableInfo.Column>(4);
                // Arguments are the name, the affinity, the NOT NULL flag, the primary key
                // position, the default and the origin; id is the only column with position 1, and
                // the others have 0.
                _columnsSCSkill.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                // NOT NULL is false here, matching the CREATE TABLE text where server_id has no
                // NOT NULL.
                _columnsSCSkill.put("server_id", new TableInfo.Column("server_id", "TEXT", false, 0, null, 1));
                _columnsSCSkill.put("skill_name", new TableInfo.Column("skill_name", "TEXT", true, 0, null, 1));
                _columnsSCSkill.put("marked_as_deleted", new TableInfo.Column("marked_as_deleted", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSCSkill = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesSCSkill = new HashSet<TableInfo.Index>(1);
                // Index arguments are the name, the unique flag, the columns and their sort
                // orders; these must match the CREATE UNIQUE INDEX statement exactly.
                _indicesSCSkill.add(new TableInfo.Index("index_SCSkill_server_id", true, Arrays.asList("server_id"), Arrays.asList("ASC")));
                final TableInfo _infoSCSkill = new TableInfo("SCSkill", _columnsSCSkill, _foreignKeysSCSkill, _indicesSCSkill);
                final TableInfo _existingSCSkill = TableInfo.read(_db, "SCSkill");
                if (!_infoSCSkill.equals(_existingSCSkill)) {
                    return new RoomOpenDelegate.ValidationResult(false, "SCSkill(com.stepstone.base.db.entity.SCSkill).\n"
                            + " Expected:\n" + _infoSCSkill + "\n"
                            + " Found:\n" + _existingSCSkill);
                }
                final HashMap<String, TableInfo.Column> _columnsSCUserEventEmbedded = new HashMap<String, TableInfo.Column>(3);
                _columnsSCUserEventEmbedded.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsSCUserEventEmbedded.put("event_name", new TableInfo.Column("event_name", "TEXT", true, 0, null, 1));
                _columnsSCUserEventEmbedded.put("event_date", new TableInfo.Column("event_date", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSCUserEventEmbedded = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesSCUserEventEmbedded = new HashSet<TableInfo.Index>(1);
                _indicesSCUserEventEmbedded.add(new TableInfo.Index("index_SCUserEventEmbedded_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoSCUserEventEmbedded = new TableInfo("SCUserEventEmbedded", _columnsSCUserEventEmbedded, _foreignKeysSCUserEventEmbedded, _indicesSCUserEventEmbedded);
                final TableInfo _existingSCUserEventEmbedded = TableInfo.read(_db, "SCUserEventEmbedded");
                if (!_infoSCUserEventEmbedded.equals(_existingSCUserEventEmbedded)) {
                    return new RoomOpenDelegate.ValidationResult(false, "SCUserEventEmbedded(com.stepstone.base.db.entity.SCUserEventEmbedded).\n"
                            + " Expected:\n" + _infoSCUserEventEmbedded + "\n"
                            + " Found:\n" + _existingSCUserEventEmbedded);
                }
                final HashMap<String, TableInfo.Column> _columnsSCUserEventAttribute = new HashMap<String, TableInfo.Column>(4);
                _columnsSCUserEventAttribute.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsSCUserEventAttribute.put("user_event_id", new TableInfo.Column("user_event_id", "INTEGER", false, 0, null, 1));
                _columnsSCUserEventAttribute.put("attribute_name", new TableInfo.Column("attribute_name", "TEXT", true, 0, null, 1));
                _columnsSCUserEventAttribute.put("attribute_value", new TableInfo.Column("attribute_value", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSCUserEventAttribute = new HashSet<TableInfo.ForeignKey>(1);
                // Arguments are the referenced table, the ON DELETE action, the ON UPDATE action,
                // the local columns and the referenced columns.
                _foreignKeysSCUserEventAttribute.add(new TableInfo.ForeignKey("SCUserEventEmbedded", "CASCADE", "CASCADE", Arrays.asList("user_event_id"), Arrays.asList("id")));
                final Set<TableInfo.Index> _indicesSCUserEventAttribute = new HashSet<TableInfo.Index>(2);
                _indicesSCUserEventAttribute.add(new TableInfo.Index("index_SCUserEventAttribute_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                // This index is not unique, since many attributes can share one user_event_id.
                _indicesSCUserEventAttribute.add(new TableInfo.Index("index_SCUserEventAttribute_user_event_id", false, Arrays.asList("user_event_id"), Arrays.asList("ASC")));
                final TableInfo _infoSCUserEventAttribute = new TableInfo("SCUserEventAttribute", _columnsSCUserEventAttribute, _foreignKeysSCUserEventAttribute, _indicesSCUserEventAttribute);
                final TableInfo _existingSCUserEventAttribute = TableInfo.read(_db, "SCUserEventAttribute");
                if (!_infoSCUserEventAttribute.equals(_existingSCUserEventAttribute)) {
                    return new RoomOpenDelegate.ValidationResult(false, "SCUserEventAttribute(com.stepstone.base.db.entity.SCUserEventAttribute).\n"
                            + " Expected:\n" + _infoSCUserEventAttribute + "\n"
                            + " Found:\n" + _existingSCUserEventAttribute);
                }
                // Reached only when all three tables match; a null message means there is nothing
                // to report.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
        return _openHelperDelegate;
    }

    @Override
    public ApplicationSync getPrimaryDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // null check inside the lock stops two threads that both saw null from building two
        // instances.
        if (skillDao != null) {
            return skillDao;
        } else {
            // All four getters lock on this database instance, so first creation of different DAOs
            // is serialized.
            synchronized(this) {
                if(skillDao == null) {
                    skillDao = new ApplicationSync_Impl(this);
                }
                return skillDao;
            }
        }
    }

    @Override
    public SecondaryDao getSecondaryDao() {
        if (alertDao != null) {
            return alertDao;
        } else {
            synchronized(this) {
                // Same pattern as getPrimaryDao.
                if(alertDao == null) {
                    alertDao = new UserEventAttributeDaoImpl(this);
                }
                return alertDao;
            }
        }
    }

    @Override
    public UserEventDao getTertiaryDao() {
        if (userEventDao != null) {
            return userEventDao;
        } else {
            synchronized(this) {
                // Same pattern as getPrimaryDao.
                if(userEventDao == null) {
                    userEventDao = new UserEventDetailsDao(this);
                }
                return userEventDao;
            }
        }
    }

    @Override
    public QuaternaryDao getQuaternaryDao() {
        if (userEventAttributeDao != null) {
            return userEventAttributeDao;
        } else {
            synchronized(this) {
                // Same pattern as getPrimaryDao.
                if(userEventAttributeDao == null) {
                    userEventAttributeDao = new UserEventEmbeddedDaoImpl(this);
                }
                return userEventAttributeDao;
            }
        }
    }
}
