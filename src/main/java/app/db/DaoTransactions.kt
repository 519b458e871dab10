/*
 * Runs a block, with the DAO as its receiver, inside an ORMLite transaction on that DAO's
 * connection source and returns the block's result.
 */
package app.db

import com.j256.ormlite.dao.BaseDaoImpl

inline fun <DAO : BaseDaoImpl<*, *>, RESULT> DAO.executeInTransaction(crossinline transactionBlock: DAO.() -> RESULT): RESULT =
    object : TransactionCallable<RESULT>(this) {
        override fun doInTransaction(): RESULT {
            return transactionBlock()
        }
    }.executeInTransaction()
