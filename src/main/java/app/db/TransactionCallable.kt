/*
 * Adapts a subclass's doInTransaction to the Callable that ORMLite's TransactionManager runs
 * inside a transaction on the given DAO's connection source. executeInTransaction starts that run
 * and returns the result. An SQLException thrown by the body propagates to the caller.
 */
package app.db

import com.j256.ormlite.dao.BaseDaoImpl
import com.j256.ormlite.misc.TransactionManager
import java.sql.SQLException
import java.util.concurrent.Callable

abstract class TransactionCallable<RESULT>(private val dao: BaseDaoImpl<*, *>) : Callable<RESULT> {

    @Throws(SQLException::class)
    protected abstract fun doInTransaction(): RESULT

    fun executeInTransaction(): RESULT {
        return TransactionManager.callInTransaction(dao.connectionSource, this)
    }

    @Throws(SQLException::class)
    override fun call(): RESULT {
        return doInTransaction()
    }
}
