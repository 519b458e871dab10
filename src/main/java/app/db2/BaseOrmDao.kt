package app.db2

import com.j256.ormlite.dao.BaseDaoImpl
import com.j256.ormlite.support.ConnectionSource

/**
 * Base of the app's ORMLite DAOs: a [BaseDaoImpl] for one table class, on the helper's connection
 * source.
 */
abstract class BaseOrmDao<T, ID>(connectionSource: ConnectionSource?, dataClass: Class<T>) :
    BaseDaoImpl<T, ID>(connectionSource, dataClass)
