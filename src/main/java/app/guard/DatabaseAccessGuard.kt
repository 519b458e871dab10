package app.guard

import android.os.Looper

/**
 * Database work must stay off the main thread; a query started there fails before it gets a
 * connection.
 */
fun checkDatabaseAccess() {
    check(Looper.myLooper() != Looper.getMainLooper()) { "Cannot access the database on the main thread" }
}
