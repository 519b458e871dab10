/*
 * A Room DAO that reads user events together with their attribute rows and extends UserEventDao.
 * findEventsByName steps through the matching event rows twice on a single statement. The first
 * pass collects the distinct event IDs, loadAttributes fills one list per ID with a single IN
 * query (or several for large sets), and the second pass builds each SCUserEvent from its row and
 * its list. insertWithAttributes runs the superclass's insert inside a blocking write transaction.
 */
package app.userevent.db;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.stepstone.base.db.SCRoomDatabase;

import eventstore.UserEventDao;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.skills.cache.SCUserEvent;
import app.skills.cache.SCUserEventAttribute;
import app.skills.cache.SCUserEventEmbedded;

import kotlin.Unit;

public final class UserEventDetailsDao extends UserEventDao {
  private final RoomDatabase __db;

  /**
   * The same database is passed to the superclass and also kept here for the generated queries.
   */
  public UserEventDetailsDao(SCRoomDatabase __db) {
    super(__db);
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections. emptyList();
  }

  @Override
  public Single<List<SCUserEvent>> findEventsByName(final String name) {
    // The flags are isReadOnly true and inTransaction true. Both passes and the attribute query
    // therefore run in one read transaction, so they see the same data, and the work runs when the
    // Single is subscribed.
    return RxRoom.createSingle(__db,true,true, __connection -> {
      final SQLiteStatement _stmt = __connection.prepare("SELECT * FROM SCUserEventEmbedded WHERE event_name=?");
      try {
        // A null name is bound as NULL. Because = never matches NULL in SQL, a null name yields an
        // empty list.
        if (name == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, name);
        }
        // The column positions are looked up by name once and reused in both passes. If a column
        // is absent, this throws before any row is read.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfEventName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_name");
        final int _cursorIndexOfEventDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_date");
        // Maps each event ID to the list that loadAttributes will fill. Keying by ID means that
        // duplicate IDs share one list.
        final LongSparseArray<ArrayList<SCUserEventAttribute>> _collectionAttributes = new LongSparseArray<>();
        // First pass: collect the event ids whose attributes must be loaded
        while (_stmt.step()) {
          final Long _tmpKey;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getLong(_cursorIndexOfId);
          }
          // Rows with a NULL id are skipped, and an ID already present keeps its first list, so
          // each ID is queried only once.
          if (_tmpKey != null && !_collectionAttributes.containsKey(_tmpKey)) {
            _collectionAttributes.put(_tmpKey, new ArrayList<>());
          }
        }
        // Rewinds the statement so the second loop steps over the same rows again. The bound name
        // stays in place, since SQLite keeps bindings across a reset.
        _stmt.reset();
        // Must run before the second pass, because the lists taken from the map there are only
        // filled here.
        loadAttributes(__connection, _collectionAttributes);
        final List<SCUserEvent> _result = new ArrayList<>();
        while (_stmt.step()) {
          final Long _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId);
          }
          final String _tmpEventName;
          if (_stmt.isNull(_cursorIndexOfEventName)) {
            _tmpEventName = null;
          } else {
            _tmpEventName = _stmt.getText(_cursorIndexOfEventName);
          }
          // Read as a primitive long, so a NULL event_date becomes 0.
          final long _tmpEventDate = _stmt.getLong(_cursorIndexOfEventDate);
          final SCUserEventEmbedded _tmpEvent = new SCUserEventEmbedded(_tmpId,_tmpEventName,_tmpEventDate);
          final Long _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getLong(_cursorIndexOfId);
          }
          final ArrayList<SCUserEventAttribute> _tmpAttributesCollection;
          // An event with an ID gets the shared list from the map. Two rows with ID 7, for
          // example, end up holding the same list instance.
          if (_tmpKey_1 != null) {
            _tmpAttributesCollection = _collectionAttributes.get(_tmpKey_1.longValue());
          } else {
            // An event with a NULL id had no entry in the map, so it gets a new empty list.
            _tmpAttributesCollection = new ArrayList<>();
          }
          _result.add(new SCUserEvent(_tmpEvent,_tmpAttributesCollection));
        }
        return _result;
      } finally {
        // Closed in finally, so the statement is released even when reading or loadAttributes
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  protected List<Long> insertWithAttributes(final SCUserEvent... objects) {
    return DBUtil.performBlocking(__db,false,true, __connection -> {
      // The superclass implementation runs inside DBUtil.performBlocking with isReadOnly false and
      // inTransaction true, so it executes within a write transaction and the caller waits for its
      // result.
      return UserEventDetailsDao.super.insertWithAttributes(objects);
    });
  }

  /**
   * Fills the lists in _map in place with the attribute rows whose user_event_id equals one of its
   * keys. The results are appended to the lists, and nothing is returned.
   */
  private void loadAttributes(SQLiteConnection _connection,
      LongSparseArray<ArrayList<SCUserEventAttribute>> _map) {
    // An empty map means there are no IDs, so no query is built or run.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite's classic limit on bound parameters is 999. A larger map is split into batches of at
    // most 999 keys, and each batch is loaded by calling this method again. For example, 2,500 IDs
    // become batches of 999, 999 and 502.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map,true, _tmpMap -> {
        loadAttributes(_connection,_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `id`,`user_event_id`,`attribute_name`,`attribute_value` FROM `SCUserEventAttribute` WHERE `user_event_id` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, for example ?,?,? for three keys, to match the bindings
    // below.
    StringUtil.appendPlaceholders(_stringBuilder,_inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    // Keys are bound in the map's own order starting at parameter 1, so the placeholder count and
    // the binding count are both _map.size().
    for (int _item = 0; _item < _map.size(); _item++) {
      long _tmp = _map.keyAt(_item);
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex++;
    }
    try {
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "user_event_id");
      // If user_event_id is not in the result, this returns without reading any rows and the lists
      // stay empty. The finally block still closes the statement.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions rely on the column order in the SELECT built above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfEventId = 1;
      final int _cursorIndexOfAttributeName = 2;
      final int _cursorIndexOfAttributeValue = 3;
      while (_stmt.step()) {
        final Long _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // An attribute row whose user_event_id is not a key in this map is ignored. Its
          // attributes are added to the list, so every event sharing that list receives them.
          final ArrayList<SCUserEventAttribute> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Long _tmpId;
            if (_stmt.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _stmt.getLong(_cursorIndexOfId);
            }
            final Long _tmpEventId;
            if (_stmt.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _stmt.getLong(_cursorIndexOfEventId);
            }
            final String _tmpAttributeName;
            if (_stmt.isNull(_cursorIndexOfAttributeName)) {
              _tmpAttributeName = null;
            } else {
              _tmpAttributeName = _stmt.getText(_cursorIndexOfAttributeName);
            }
            final String _tmpAttributeValue;
            if (_stmt.isNull(_cursorIndexOfAttributeValue)) {
              _tmpAttributeValue = null;
            } else {
              _tmpAttributeValue = _stmt.getText(_cursorIndexOfAttributeValue);
            }
            final SCUserEventAttribute _item_1 = new SCUserEventAttribute(_tmpId,_tmpEventId,_tmpAttributeName,_tmpAttributeValue);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }
}
