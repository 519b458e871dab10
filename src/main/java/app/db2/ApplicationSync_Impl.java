/*
 * Writes and clears the SCSkill table through Room. The insert adapter is built once in the
 * constructor and reused for every batch. syncApplications and observeCount each run their work in
 * a write transaction, and their Rx results do the work only when subscribed.
 */
package app.db2;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.Collections;
import java.util.List;

import app.skills.cache.SCSkill;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.Unit;

/**
 * The skill DAO in the shape Room generates for the other DAOs of SCRoomDatabase (missing from the
 * tree): syncApplications inserts the skills, observeCount deletes every skill row and emits how
 * many went.
 */
public final class ApplicationSync_Impl implements ApplicationSync {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<SCSkill> __insertionAdapter;

  public ApplicationSync_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that clashes with an existing primary or unique key replaces
    // it, so syncing the same skill again overwrites it instead of failing.
    this.__insertionAdapter = new EntityInsertAdapter<SCSkill>() {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `SCSkill` (`id`,`server_id`,`skill_name`,`marked_as_deleted`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SQLiteStatement statement, SCSkill entity) {
        // Columns are bound by 1-based position, in the order of the INSERT column list; a null
        // local id or server id is bound as SQL NULL.
        if (entity.getLocalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getLocalId());
        }
        if (entity.getServerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getServerId());
        }
        statement.bindText(3, entity.getSkillName());
        statement.bindLong(4, entity.getMarkedAsDeleted() ? 1 : 0);
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable syncApplications(final List<SCSkill> newListings) {
    // Read-only false and transaction true put the whole list in one write transaction, so a
    // failure part way through inserts none of the batch.
    return Completable.fromCallable(() -> DBUtil.performBlocking(__db, false, true, __connection -> {
      __insertionAdapter.insert(__connection, newListings);
      return Unit.INSTANCE;
    }));
  }

  @Override
  public Single<Integer> observeCount() {
    return RxRoom.createSingle(__db, false, true, __connection -> {
      final SQLiteStatement _stmt = __connection.prepare("DELETE FROM SCSkill");
      try {
        _stmt.step();
        // This reads the changed-row count of the last statement on this connection, which here is
        // the DELETE, so an empty table gives 0.
        return SQLiteConnectionUtil.getTotalChangedRows(__connection);
      } finally {
        _stmt.close();
      }
    });
  }
}
