package com.stepstone.base.db.dao

import app.db.executeInTransaction
import app.db2.BaseOrmDao
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.dao.Dao.CreateOrUpdateStatus
import com.j256.ormlite.dao.DaoManager
import com.j256.ormlite.support.ConnectionSource
import com.stepstone.base.db.model.AlertCriteria
import com.stepstone.base.db.model.SCAbstractSearch

/**
 * DAO of a search table (recent searches, alerts). ORMLite does not write foreign collections, so
 * saving a search also replaces its [AlertCriteria] rows, in one transaction.
 */
abstract class SCAbstractSearchDao<T : SCAbstractSearch, ID>(
    connectionSource: ConnectionSource?,
    dataClass: Class<T>
) : BaseOrmDao<T, ID>(connectionSource, dataClass) {

    protected val criteriaDao: Dao<AlertCriteria, Int> = DaoManager.createDao(connectionSource, AlertCriteria::class.java)

    /**
     * Column of the [AlertCriteria] table that points at this table's row.
     */
    protected abstract val criteriaOwnerColumn: String

    protected abstract fun attachCriteria(criteria: AlertCriteria, search: T)

    override fun createOrUpdate(data: T): CreateOrUpdateStatus = executeInTransaction { saveWithCriteria(data) }

    private fun saveWithCriteria(data: T): CreateOrUpdateStatus {
        val status = super.createOrUpdate(data)
        val criteria = data.criteria?.toList().orEmpty()
        val deleteBuilder = criteriaDao.deleteBuilder()
        deleteBuilder.where().eq(criteriaOwnerColumn, extractId(data))
        deleteBuilder.delete()
        criteria.forEach {
            attachCriteria(it, data)
            it.id = 0
            criteriaDao.create(it)
        }
        return status
    }
}
