/*
 * Base for tasks that store a fixed list of named options as criteria of one filter kind, for the
 * current country and language. start reads the country and picks the matching language. It then
 * maps the options to Criterion objects and hands them to a database task, passing this class as
 * its ResultCallback. Success and error both end in notifyFinished, so a failed insert does not
 * keep the task from finishing.
 */
package com.stepstone.base.common.initializer.state.task

import alerts.NamedOption
import app.initializer.IndividualTask
import app.repository.PreferencesRepository
import app.task.ResultCallback
import com.stepstone.base.common.initializer.db.factory.SCInitializerDatabaseTaskFactory
import com.stepstone.base.data.mapper.SCCriterionMapper
import com.stepstone.base.db.model.Criterion
import com.stepstone.base.db.model.FilterSectionKind
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace
import javax.inject.Inject

/**
 * This class is responsible for inserting criterions to database. After inserting
 * it finishes the task execution.
 */
abstract class SCAbstractInsertCriteriaToDatabaseTask(
        trace: SCIndividualTaskInitializationTrace,
        private val criteriaType: FilterSectionKind,
        private val criterionApis: List<NamedOption>
) : IndividualTask(trace), ResultCallback<List<Criterion>> {

    @Inject
    lateinit var criterionMapper: SCCriterionMapper

    @Inject
    lateinit var initializerDatabaseTaskFactory: SCInitializerDatabaseTaskFactory

    @Inject
    lateinit var localeUtil: SCLocaleUtil

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    /**
     * country and language are only assigned in start. mapCriteria reads them, so it must not run
     * before start.
     */
    private lateinit var country: String

    private lateinit var language: String

    override fun start() {
        super.start()
        country = preferencesRepository.getCountry()
        language = localeUtil.getMatchingLanguage(country).code
        val criterions = mapCriteria(criterionApis)
        // The same country, language and kind are passed here as to the mapper. The created task
        // reports back through onSuccess or onError on this object.
        initializerDatabaseTaskFactory.createTask(this, criterions, country, language, criteriaType).execute()
    }

    private fun mapCriteria(criteria: List<NamedOption>): List<Criterion> = criterionMapper.mapCriteria(criteria, true, country, language, criteriaType)

    override fun onSuccess(scCriterions: List<Criterion>) = notifyFinished()

    /**
     * The failure is only logged at debug level, and the task is still finished so initialization
     * can go on.
     */
    override fun onError(exception: Throwable) {
        timber.log.Timber.d("cannot insert criteria to database, %s", exception.localizedMessage)
        notifyFinished()
    }
}
