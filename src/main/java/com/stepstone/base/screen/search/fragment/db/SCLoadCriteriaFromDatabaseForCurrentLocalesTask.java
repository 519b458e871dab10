/*
 * Background database task that loads the active criteria of one section kind for the country and
 * language stored in preferences. The resulting list goes to the callback given at construction.
 */
package com.stepstone.base.screen.search.fragment.db;

import app.db2.CriteriaRepository;
import app.repository.PreferencesRepository;
import app.task.DatabaseTask;
import app.task.ResultCallback;

import com.stepstone.base.db.model.FilterSectionKind;
import com.stepstone.base.db.model.Criterion;

import java.util.List;

import javax.inject.Inject;

public class SCLoadCriteriaFromDatabaseForCurrentLocalesTask extends DatabaseTask<List<Criterion>> {

    /**
     * Must be injected before doInBackground runs, since that method reads it.
     */
    @Inject
    PreferencesRepository preferencesRepository;

    private FilterSectionKind criteriaType;

    public SCLoadCriteriaFromDatabaseForCurrentLocalesTask(
            FilterSectionKind criteriaType,
            ResultCallback<List<Criterion>> callback)
    {
        super(callback);
        this.criteriaType = criteriaType;
    }

    @Override
    public List<Criterion> doInBackground() {
        // Country and language are read at run time, not at construction, and each run builds a
        // new repository on the inherited databaseHelper.
        return new CriteriaRepository(databaseHelper).getActiveCriteria(preferencesRepository.getCountry(), preferencesRepository.getLanguage(), criteriaType);
    }
}
