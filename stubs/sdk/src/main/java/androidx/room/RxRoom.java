package androidx.room;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.room:room-rxjava2's RxRoom (the registry refused room-rxjava2 2.7.0, 2.6.1
 * and 2.5.0): the Single that the generated DAOs return runs its block on a connection of the
 * database when subscribed, through Room's own DBUtil.performBlocking.
 */
public final class RxRoom {

    private RxRoom() {
    }

    public static <T> Single<T> createSingle(RoomDatabase db, boolean isReadOnly, boolean inTransaction,
                                             Function1<? super SQLiteConnection, ? extends T> block) {
        return Single.fromCallable(() -> DBUtil.performBlocking(db, isReadOnly, inTransaction, block));
    }
}
