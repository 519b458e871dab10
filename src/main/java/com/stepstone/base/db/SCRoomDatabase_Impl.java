package com.stepstone.base.db;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db2.ApplicationSync;
import app.repository.SavedJobsRepository;

import userevents.AlertIntentFactory;
import userevents.HomeIntentFactory;
import userevents.InstalledAppModule;
import app.userevent.db.UserEventAttributeDaoImpl;
import app.userevent.db.UserEventDetailsDao;
import app.userevent.db.UserEventEmbeddedDaoImpl;

import r6.f0_2;

import x6.r_2;

/**
 * The four DAOs are built lazily, once per database instance. The create, drop, validation and
 * invalidation code below all name the same three tables and must change together.
 */
@SuppressWarnings("unchecked")
public final class SCRoomDatabase_Impl extends SCRoomDatabase {
    private volatile ApplicationSync skillDao;

    private volatile AlertIntentFactory userEventDao;

    private volatile HomeIntentFactory userEventAttributeDao;

    private volatile InstalledAppModule alertDao;

    @Override
    public Set<Class<? extends v6.a_2>> C() {
        return new HashSet<>();
    }

    /**
     * Each key is the DAO interface type, and its converters come from the class the matching
     * getter instantiates, for example ApplicationSync with SavedJobsRepository.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> F() {
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(ApplicationSync.class, SavedJobsRepository.getRequiredConverters());
        _typeConvertersMap.put(AlertIntentFactory.class, UserEventDetailsDao.getRequiredConverters());
        _typeConvertersMap.put(HomeIntentFactory.class, UserEventEmbeddedDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(InstalledAppModule.class, UserEventAttributeDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public List<v6.b_2> v(
            Map<Class<? extends v6.a_2>, v6.a_2> autoMigrationSpecsMap) {
        return new ArrayList<>();
    }

    @Override
    protected InvalidationTracker q() {
        // Both maps start empty, so no shadow tables or views are tracked, only the three named
        // tables.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "SCSkill", "SCUserEventEmbedded","SCUserEventAttribute");
    }

    @Override
    protected f0_2 r() {
        // The first string here and the hash inserted into room_master_table below are the same
        // literal. Keep both identical when the schema changes.
        final f0_2 _openHelperDelegate = new f0_2(6, "d22c1098ff9ea2d841d5ba9c9bb5f00e", "341cadcca387e456bb4291d9e299fbbb") {
            @Override
            public void a(b7.b_2 _db) {
                // Every statement uses IF NOT EXISTS, so running this against existing tables
                // changes nothing.
                b7.a_2.a(_db, "CREATE TABLE IF NOT EXISTS `SCSkill` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `server_id` TEXT, `skill_name` TEXT NOT NULL, `marked_as_deleted` INTEGER NOT NULL)");
                b7.a_2.a(_db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_SCSkill_server_id` ON `SCSkill` (`server_id`)");
                b7.a_2.a(_db, "CREATE TABLE IF NOT EXISTS `SCUserEventEmbedded` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `event_name` TEXT NOT NULL, `event_date` INTEGER NOT NULL)");
                b7.a_2.a(_db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_SCUserEventEmbedded_id` ON `SCUserEventEmbedded` (`id`)");
                // Deleting or re-keying an SCUserEventEmbedded row cascades to its attributes, but
                // only while foreign keys are enabled for the connection.
                b7.a_2.a(_db, "CREATE TABLE IF NOT EXISTS `SCUserEventAttribute` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_event_id` INTEGER, `attribute_name` TEXT NOT NULL, `attribute_value` TEXT NOT NULL, FOREIGN KEY(`user_event_id`) REFERENCES `SCUserEventEmbedded`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                b7.a_2.a(_db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_SCUserEventAttribute_id` ON `SCUserEventAttribute` (`id`)");
                b7.a_2.a(_db, "CREATE INDEX IF NOT EXISTS `index_SCUserEventAttribute_user_event_id` ON `SCUserEventAttribute` (`user_event_id`)");
                b7.a_2.a(_db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps room_master_table at a single row.
                b7.a_2.a(_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd22c1098ff9ea2d841d5ba9c9bb5f00e')");
            }

            @Override
            public void b(b7.b_2 _db) {
                // Only the entity tables are dropped; room_master_table is left in place.
                b7.a_2.a(_db, "DROP TABLE IF EXISTS `SCSkill`");
                b7.a_2.a(_db, "DROP TABLE IF EXISTS `SCUserEventEmbedded`");
                b7.a_2.a(_db, "DROP TABLE IF EXISTS `SCUserEventAttribute`");
            }

            @Override
            public void f(b7.b_2 _db) {
            }

            @Override
            public void g(b7.b_2 _db) {
                b7.a_2.a(_db, "PRAGMA foreign_keys = ON");
                SCRoomDatabase_Impl.this.N(_db);
            }

            @Override
            public void h(b7.b_2 _db) {
            }

            @Override
            public void i(b7.b_2 _db) {
                x6.b_2.a(_db);
            }

            @Override
            public f0_2.a_2 j(
                    b7.b_2 _db) {
                // Tables are checked in the order SCSkill, SCUserEventEmbedded,
                // SCUserEventAttribute. The first whose description differs from r_2.a's result
                // returns false with expected and found text, and later tables are not checked.
                final HashMap<String, r_2.a_2> _columnsSCSkill = new HashMap<String, r_2.a_2>(4);
                _columnsSCSkill.put("id", new r_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsSCSkill.put("server_id", new r_2.a_2("server_id", "TEXT", false, 0, null, 1));
                _columnsSCSkill.put("skill_name", new r_2.a_2("skill_name", "TEXT", true, 0, null, 1));
                _columnsSCSkill.put("marked_as_deleted", new r_2.a_2("marked_as_deleted", "INTEGER", true, 0, null, 1));
                final HashSet<r_2.c_2> _foreignKeysSCSkill = new HashSet<r_2.c_2>(0);
                final Set<r_2.d_2> _indicesSCSkill = new HashSet<r_2.d_2>(1);
                // SQLite treats nulls as distinct in a unique index, so several SCSkill rows may
                // have a null server_id.
                _indicesSCSkill.add(new r_2.d_2("index_SCSkill_server_id", true, Arrays.asList("server_id"), Arrays.asList("ASC")));
                final r_2 _infoSCSkill = new r_2("SCSkill", _columnsSCSkill, _foreignKeysSCSkill, _indicesSCSkill);
                final r_2 _existingSCSkill = r_2.a(_db, "SCSkill");
                if (!_infoSCSkill.equals(_existingSCSkill)) {
                    return new f0_2.a_2(false, "SCSkill(com.stepstone.base.db.entity.SCSkill).\n"
                            + " Expected:\n" + _infoSCSkill + "\n"
                            + " Found:\n" + _existingSCSkill);
                }
                final HashMap<String, r_2.a_2> _columnsSCUserEventEmbedded = new HashMap<String, r_2.a_2>(3);
                _columnsSCUserEventEmbedded.put("id", new r_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsSCUserEventEmbedded.put("event_name", new r_2.a_2("event_name", "TEXT", true, 0, null, 1));
                _columnsSCUserEventEmbedded.put("event_date", new r_2.a_2("event_date", "INTEGER", true, 0, null, 1));
                final HashSet<r_2.c_2> _foreignKeysSCUserEventEmbedded = new HashSet<r_2.c_2>(0);
                final Set<r_2.d_2> _indicesSCUserEventEmbedded = new HashSet<r_2.d_2>(1);
                _indicesSCUserEventEmbedded.add(new r_2.d_2("index_SCUserEventEmbedded_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                final r_2 _infoSCUserEventEmbedded = new r_2("SCUserEventEmbedded", _columnsSCUserEventEmbedded, _foreignKeysSCUserEventEmbedded, _indicesSCUserEventEmbedded);
                final r_2 _existingSCUserEventEmbedded = r_2.a(_db, "SCUserEventEmbedded");
                if (!_infoSCUserEventEmbedded.equals(_existingSCUserEventEmbedded)) {
                    return new f0_2.a_2(false, "SCUserEventEmbedded(com.stepstone.base.db.entity.SCUserEventEmbedded).\n"
                            + " Expected:\n" + _infoSCUserEventEmbedded + "\n"
                            + " Found:\n" + _existingSCUserEventEmbedded);
                }
                final HashMap<String, r_2.a_2> _columnsSCUserEventAttribute = new HashMap<String, r_2.a_2>(4);
                _columnsSCUserEventAttribute.put("id", new r_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsSCUserEventAttribute.put("user_event_id", new r_2.a_2("user_event_id", "INTEGER", false, 0, null, 1));
                _columnsSCUserEventAttribute.put("attribute_name", new r_2.a_2("attribute_name", "TEXT", true, 0, null, 1));
                _columnsSCUserEventAttribute.put("attribute_value", new r_2.a_2("attribute_value", "TEXT", true, 0, null, 1));
                final HashSet<r_2.c_2> _foreignKeysSCUserEventAttribute = new HashSet<r_2.c_2>(1);
                // This entry must mirror the FOREIGN KEY clause in the CREATE TABLE: same parent
                // table, CASCADE on update and delete, user_event_id pointing to id.
                _foreignKeysSCUserEventAttribute.add(new r_2.c_2("SCUserEventEmbedded", "CASCADE", "CASCADE", Arrays.asList("user_event_id"), Arrays.asList("id")));
                final Set<r_2.d_2> _indicesSCUserEventAttribute = new HashSet<r_2.d_2>(2);
                _indicesSCUserEventAttribute.add(new r_2.d_2("index_SCUserEventAttribute_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesSCUserEventAttribute.add(new r_2.d_2("index_SCUserEventAttribute_user_event_id", false, Arrays.asList("user_event_id"), Arrays.asList("ASC")));
                final r_2 _infoSCUserEventAttribute = new r_2("SCUserEventAttribute", _columnsSCUserEventAttribute, _foreignKeysSCUserEventAttribute, _indicesSCUserEventAttribute);
                final r_2 _existingSCUserEventAttribute = r_2.a(_db, "SCUserEventAttribute");
                if (!_infoSCUserEventAttribute.equals(_existingSCUserEventAttribute)) {
                    return new f0_2.a_2(false, "SCUserEventAttribute(com.stepstone.base.db.entity.SCUserEventAttribute).\n"
                            + " Expected:\n" + _infoSCUserEventAttribute + "\n"
                            + " Found:\n" + _existingSCUserEventAttribute);
                }
                // True with a null message is returned only when all three tables matched.
                return new f0_2.a_2(true, null);
            }
        };
        return _openHelperDelegate;
    }

    /**
     * Double-checked locking: the volatile field allows the unlocked fast path, and the repeated
     * null check inside the lock stops two racing threads from creating two instances. All four
     * getters lock on this, so first calls wait on each other.
     */
    @Override
    public ApplicationSync getPrimaryDao() {
        if (skillDao != null) {
            return skillDao;
        } else {
            synchronized(this) {
                if(skillDao == null) {
                    skillDao = new SavedJobsRepository(this);
                }
                return skillDao;
            }
        }
    }

    @Override
    public InstalledAppModule getSecondaryDao() {
        if (alertDao != null) {
            return alertDao;
        } else {
            synchronized(this) {
                if(alertDao == null) {
                    alertDao = new UserEventAttributeDaoImpl(this);
                }
                return alertDao;
            }
        }
    }

    @Override
    public AlertIntentFactory getTertiaryDao() {
        if (userEventDao != null) {
            return userEventDao;
        } else {
            synchronized(this) {
                if(userEventDao == null) {
                    userEventDao = new UserEventDetailsDao(this);
                }
                return userEventDao;
            }
        }
    }

    @Override
    public HomeIntentFactory getQuaternaryDao() {
        if (userEventAttributeDao != null) {
            return userEventAttributeDao;
        } else {
            synchronized(this) {
                if(userEventAttributeDao == null) {
                    userEventAttributeDao = new UserEventEmbeddedDaoImpl(this);
                }
                return userEventAttributeDao;
            }
        }
    }
}
