/*
 * A Room DAO implementation that writes user-event attribute rows. An insert adapter built once in
 * the constructor holds the SQL and maps each entity's four properties to the statement's four
 * parameters. insertAttributes runs that adapter for all given entities in one blocking call on
 * the database and returns the row IDs it reports.
 */
package app.userevent.db;

import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;

import app.skills.cache.SCUserEventAttribute;

import androidx.sqlite.SQLiteStatement;

import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;

public final class UserEventAttributeDaoImpl implements SecondaryDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<SCUserEventAttribute> __insertionAdapter;

  public UserEventAttributeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertAdapter<SCUserEventAttribute>() {
      @Override
      protected String createQuery() {
        // OR IGNORE makes SQLite skip a row that breaks a uniqueness or primary-key constraint,
        // instead of failing the whole call.
        return "INSERT OR IGNORE INTO `SCUserEventAttribute` (`id`,`user_event_id`,`attribute_name`,`attribute_value`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement statement, SCUserEventAttribute entity) {
        // Parameter positions 1 to 4 follow the column order in the query: id, user_event_id,
        // attribute_name, attribute_value. Each nullable property is bound as SQL NULL when it is
        // null.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getEventId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getEventId());
        }
        if (entity.getAttributeName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAttributeName());
        }
        if (entity.getAttributeValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getAttributeValue());
        }
      }
    };
  }

  /**
   * The DAO needs no type converters, so this list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections. emptyList();
  }

  @Override
  public List<Long> insertAttributes(final SCUserEventAttribute... objects) {
    // The flags passed are isReadOnly false and inTransaction true, so all the given rows are
    // inserted inside one write transaction, and the call blocks the calling thread until it
    // finishes.
    return DBUtil.performBlocking(__db,false,true, __connection -> {
      return __insertionAdapter.insertAndReturnIdsList(__connection, objects);
    });
  }
}
