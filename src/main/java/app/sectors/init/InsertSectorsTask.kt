/*
 * Ties the abstract criteria-insertion base task to FilterSectionKind.SECTORS. It passes the trace
 * and the criterion options on unchanged, and adds no behaviour of its own.
 */
package app.sectors.init

import alerts.NamedOption
import com.stepstone.base.common.initializer.state.task.SCAbstractInsertCriteriaToDatabaseTask
import com.stepstone.base.db.model.FilterSectionKind
import com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace

class InsertSectorsTask(trace: SCIndividualTaskInitializationTrace, criterionApis: List<NamedOption>) :
    SCAbstractInsertCriteriaToDatabaseTask(trace, FilterSectionKind.SECTORS, criterionApis)
