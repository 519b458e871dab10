package eventstore;

import android.database.sqlite.SQLiteDatabase;

@FunctionalInterface
public interface DatabaseCheck {

  /**
   * Runs this check against the given database.
   *
   * @param db database instance
   * @return the result of the check
   */
  boolean test(SQLiteDatabase db);
}
