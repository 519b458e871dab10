/*
 * A Room DAO implementation that stores one user-event row. An insert adapter built once in the
 * constructor holds the replacing insert SQL and the binding of the three columns. insertEmbedded
 * wraps a single insert in an RxJava Single that yields the row ID the adapter reports.
 */
package app.userevent.db;

import androidx.room.EntityInsertAdapter;
import androidx.room.RxRoom;

import androidx.sqlite.SQLiteStatement;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import app.skills.cache.SCUserEventEmbedded;

import androidx.room.RoomDatabase;

public final class UserEventEmbeddedDaoImpl implements QuaternaryDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<SCUserEventEmbedded> __insertionAdapter;

  public UserEventEmbeddedDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertAdapter<SCUserEventEmbedded>() {
      @Override
      protected String createQuery() {
        // OR REPLACE makes SQLite delete any existing row that conflicts on a unique key or the
        // primary key and then insert the new one, so writing the same id twice leaves one row
        // holding the later values.
        return "INSERT OR REPLACE INTO `SCUserEventEmbedded` (`id`,`event_name`,`event_date`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement statement, SCUserEventEmbedded entity) {
        // A null id or event name is bound as SQL NULL. The order of positions 1 to 3 matches the
        // column list in the query.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getEventName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEventName());
        }
        // The event date is a primitive long and is always bound as a number, never as NULL.
        statement.bindLong(3, entity.getEventDate());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections. emptyList();
  }

  /**
   * The flags are isReadOnly false and inTransaction true, so the insert runs in a write
   * transaction once the Single is subscribed.
   */
  @Override
  public Single<Long> insertEmbedded(final SCUserEventEmbedded object) {
    // Inserts exactly one entity. The result comes back wrapped as Single<Long>.
    return RxRoom.createSingle(__db,false,true, __connection -> {
      return __insertionAdapter.insertAndReturnId(__connection, object);
    });
  }
}
