package app.userevent.db;

import app.skills.cache.UserEventAttributeEntity;

import b7.d_2;

import java.util.Collections;
import java.util.List;

import r6.b0_2;
import r6.h_2;

public final class UserEventAttributeDaoImpl implements InstalledAppModule {
  private final b0_2 __db;

  private final r6.j_2<UserEventAttributeEntity> __insertionAdapter;

  private final h_2<UserEventAttributeEntity> __deletionAdapter;

  private final h_2<UserEventAttributeEntity> __updateAdapter;

  public UserEventAttributeDaoImpl(b0_2 __db) {
    this.__db = __db;
    this.__insertionAdapter = new r6.j_2<UserEventAttributeEntity>() {
      @Override
      protected String b() {
        // With INSERT OR IGNORE, a row that breaks a uniqueness constraint is skipped without
        // error, and the stored row stays unchanged.
        return "INSERT OR IGNORE INTO `SCUserEventAttribute` (`id`,`user_event_id`,`attribute_name`,`attribute_value`) VALUES (?,?,?,?)";
      }

      @Override
      protected void a(d_2 statement, UserEventAttributeEntity entity) {
        // Placeholders are numbered from 1 in the INSERT's column order. A null field takes the
        // first branch instead of binding its value.
        if (entity.getId() == null) {
          statement.v(1);
        } else {
          statement.t(1, entity.getId());
        }
        if (entity.getEventId() == null) {
          statement.v(2);
        } else {
          statement.t(2, entity.getEventId());
        }
        if (entity.getAttributeName() == null) {
          statement.v(3);
        } else {
          statement.R(3, entity.getAttributeName());
        }
        if (entity.getAttributeValue() == null) {
          statement.v(4);
        } else {
          statement.R(4, entity.getAttributeValue());
        }
      }
    };
    this.__deletionAdapter = new h_2<UserEventAttributeEntity>() {};
    this.__updateAdapter = new h_2<UserEventAttributeEntity>() {};
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections. emptyList();
  }

  @Override
  public List<Long> insertAttributes(final UserEventAttributeEntity... objects) {
    // Every entity passed in goes through this one call. A call with no arguments passes an empty
    // array.
    return x6.b_2.d(__db,false,true, __connection -> {
      return __insertionAdapter.e(__connection, objects);
    });
  }
}
