package app.userevent.db;

import androidx.collection.z_2;
import androidx.room.f_2;

import b7.b_2;
import b7.d_2;

import com.stepstone.base.db.SCRoomDatabase;

import g00.v_2;

import g10.n0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.skills.cache.UserEventAttributeEntity;
import app.skills.cache.UserEventEntity;
import app.skills.cache.UserEventWithAttributes;

import r6.b0_2;

import x6.q_2;

/**
 * Reads SCUserEventEmbedded rows together with their SCUserEventAttribute rows, matched on
 * user_event_id.
 */
public final class UserEventDetailsDao extends AlertIntentFactory {
  private final b0_2 __db;

  public UserEventDetailsDao(SCRoomDatabase __db) {
    super(__db);
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections. emptyList();
  }

  @Override
  public v_2<List<UserEventWithAttributes>> findEventsByName(final String name) {
    return f_2.b(__db,true,true, __connection -> {
      // The = comparison is never true for a row whose event_name is NULL.
      final d_2 _stmt = __connection.L1("SELECT * FROM SCUserEventEmbedded WHERE event_name=?");
      try {
        if (name == null) {
          _stmt.v(1);
        } else {
          _stmt.R(1, name);
        }
        final int _cursorIndexOfId = x6.m_2.d(_stmt, "id");
        final int _cursorIndexOfEventName = x6.m_2.d(_stmt, "event_name");
        final int _cursorIndexOfEventDate = x6.m_2.d(_stmt, "event_date");
        final z_2<ArrayList<UserEventAttributeEntity>> _collectionAttributes = new z_2<>();
        // First pass: collect the event ids whose attributes must be loaded
        while (_stmt.E1()) {
          final Long _tmpKey;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getLong(_cursorIndexOfId);
          }
          // Duplicate ids share one list. Rows with a null id get no entry.
          if (_tmpKey != null && !_collectionAttributes.d(_tmpKey)) {
            _collectionAttributes.m(_tmpKey, new ArrayList<>());
          }
        }
        // Both loops read the same statement. This reset sits between them so the second pass can
        // walk the rows again.
        _stmt.reset();
        // Attributes for all collected ids are fetched here in bulk, not with one query per event.
        loadAttributes(__connection, _collectionAttributes);
        final List<UserEventWithAttributes> _result = new ArrayList<>();
        while (_stmt.E1()) {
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
            _tmpEventName = _stmt.o1(_cursorIndexOfEventName);
          }
          // event_date is read without a null check into a primitive long.
          final long _tmpEventDate = _stmt.getLong(_cursorIndexOfEventDate);
          final UserEventEntity _tmpEvent = new UserEventEntity(_tmpId,_tmpEventName,_tmpEventDate);
          final Long _tmpKey_1;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getLong(_cursorIndexOfId);
          }
          final ArrayList<UserEventAttributeEntity> _tmpAttributesCollection;
          // A null id gets a new empty list. A non-null id gets the list that loadAttributes
          // filled.
          if (_tmpKey_1 != null) {
            _tmpAttributesCollection = _collectionAttributes.e(_tmpKey_1.longValue());
          } else {
            _tmpAttributesCollection = new ArrayList<>();
          }
          _result.add(new UserEventWithAttributes(_tmpEvent,_tmpAttributesCollection));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  protected List<Long> insertWithAttributes(final UserEventWithAttributes... objects) {
    return x6.b_2.d(__db,false,true, __connection -> {
      return UserEventDetailsDao.super.insertWithAttributes(objects);
    });
  }

  /**
   * Adds each attribute row to the list under its user_event_id key. Keys with no rows keep empty
   * lists. An empty map runs no query.
   */
  private void loadAttributes(b_2 _connection,
      z_2<ArrayList<UserEventAttributeEntity>> _map) {
    if (_map.k()) {
      return;
    }
    // A map with more than 999 keys is not queried in one statement. The callback recurses on each
    // _tmpMap it receives.
    if (_map.r() > 999) {
      x6.j_2.a(_map,true, _tmpMap -> {
        loadAttributes(_connection,_tmpMap);
        return n0_2.a;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `id`,`user_event_id`,`attribute_name`,`attribute_value` FROM `SCUserEventAttribute` WHERE `user_event_id` IN (");
    final int _inputSize = _map.r();
    q_2.a(_stringBuilder,_inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final d_2 _stmt = _connection.L1(_sql);
    // Keys are bound in map order starting at 1. For example, 3 keys fill arguments 1, 2 and 3,
    // matching _inputSize.
    int _argIndex = 1;
    for (int _item = 0; _item < _map.r(); _item++) {
      long _tmp = _map.l(_item);
      _stmt.t(_argIndex, _tmp);
      _argIndex++;
    }
    try {
      final int _itemKeyIndex = x6.m_2.c(_stmt, "user_event_id");
      // When the lookup gives -1, nothing is added and every list stays as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the column order of the SELECT above, so change both together.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfEventId = 1;
      final int _cursorIndexOfAttributeName = 2;
      final int _cursorIndexOfAttributeValue = 3;
      while (_stmt.E1()) {
        final Long _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<UserEventAttributeEntity> _tmpRelation = _map.e(_tmpKey);
          // Rows whose key is not in _map are skipped.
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
              _tmpAttributeName = _stmt.o1(_cursorIndexOfAttributeName);
            }
            final String _tmpAttributeValue;
            if (_stmt.isNull(_cursorIndexOfAttributeValue)) {
              _tmpAttributeValue = null;
            } else {
              _tmpAttributeValue = _stmt.o1(_cursorIndexOfAttributeValue);
            }
            final UserEventAttributeEntity _item_1 = new UserEventAttributeEntity(_tmpId,_tmpEventId,_tmpAttributeName,_tmpAttributeValue);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }
}
