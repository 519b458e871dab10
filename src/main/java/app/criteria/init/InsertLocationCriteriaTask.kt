/*
 * Specializes the shared criteria-insertion task to FilterSectionKind.LOCATIONS, passing the trace
 * and options through unchanged.
 */
package app.criteria.init

import alerts.NamedOption
import com.stepstone.base.common.initializer.state.task.SCAbstractInsertCriteriaToDatabaseTask
import com.stepstone.base.db.model.FilterSectionKind
import com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace

class InsertLocationCriteriaTask(trace: SCIndividualTaskInitializationTrace, criterionApis: List<NamedOption>) : SCAbstractInsertCriteriaToDatabaseTask(trace, FilterSectionKind.LOCATIONS, criterionApis)
