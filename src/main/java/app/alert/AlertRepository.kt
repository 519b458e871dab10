/*
 * Declares the repository contract for SCAlertModel, adding nothing to Repository.
 */
package app.alert

import app.data.Repository
import com.stepstone.base.domain.model.SCAlertModel

interface AlertRepository : Repository<SCAlertModel>
