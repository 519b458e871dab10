package app.userevent.db;

import androidx.room.f_2;

import b7.d_2;

import g00.v_2;

import java.util.Collections;
import java.util.List;

import app.skills.cache.UserEventEntity;

import r6.b0_2;
import r6.h_2;

public final class UserEventEmbeddedDaoImpl implements HomeIntentFactory {
  private final b0_2 __db;

  private final r6.j_2<UserEventEntity> __insertionAdapter;

  private final h_2<UserEventEntity> __deletionAdapter;

  private final h_2<UserEventEntity> __updateAdapter;

  public UserEventEmbeddedDaoImpl(b0_2 __db) {
    this.__db = __db;
    this.__insertionAdapter = new r6.j_2<UserEventEntity>() {
      @Override
      protected String b() {
        // With INSERT OR REPLACE, a conflicting existing row is deleted and this one is written in
        // its place.
        return "INSERT OR REPLACE INTO `SCUserEventEmbedded` (`id`,`event_name`,`event_date`) VALUES (?,?,?)";
      }

      @Override
      protected void a(d_2 statement, UserEventEntity entity) {
        if (entity.getId() == null) {
          statement.v(1);
        } else {
          statement.t(1, entity.getId());
        }
        if (entity.getEventName() == null) {
          statement.v(2);
        } else {
          statement.R(2, entity.getEventName());
        }
        // event_date is a primitive, so it is bound directly with no null branch, unlike id and
        // event_name.
        statement.t(3, entity.getEventDate());
      }
    };
    this.__deletionAdapter = new h_2<UserEventEntity>() {};
    this.__updateAdapter = new h_2<UserEventEntity>() {};
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections. emptyList();
  }

  @Override
  public v_2<Long> insertEmbedded(final UserEventEntity object) {
    // Inserts exactly one entity. The result comes back wrapped as v_2<Long>.
    return f_2.b(__db,false,true, __connection -> {
      return __insertionAdapter.d(__connection, object);
    });
  }
}
