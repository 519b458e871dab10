/*
 * Replaces the stored filters for the saved country code and its language with the list given to
 * the constructor, and returns null.
 */
package com.stepstone.feature.filters.data.db;

import dao.FilterDao;

import com.stepstone.base.db.model.FilterModel;
import com.stepstone.base.util.SCLocaleUtil;

import task.DatabaseTask;
import task.DataCallback;

import java.util.List;

import javax.inject.Inject;

import app.repository.PreferencesRepository;

public class SCSaveFiltersApiDatabaseTask extends DatabaseTask<Void>{

    @Inject
    SCLocaleUtil localeUtil;

    @Inject
    PreferencesRepository preferencesRepository;

    private List<FilterModel> filters;

    public SCSaveFiltersApiDatabaseTask(DataCallback<Void> dataCallback, List<FilterModel> filters) {
        super(dataCallback);
        this.filters = filters;
    }

    @Override
    public Void saveFilters() {

        FilterDao helper = databaseHelper.getFilterDao();

        //Update filters
        String key = preferencesRepository.getCountryCode();
        // Old filters for this country code and language are deleted first, so filters missing
        // from the new list are not left behind.
        helper.deleteFilters(key, localeUtil.getLocaleForCountry(key).getLanguage());

        // Each filter is created or updated in turn; an empty list leaves the country's filters
        // cleared.
        for (FilterModel filter : this.filters) {
            helper.createOrUpdate(filter);
        }

        return null;
    }
}
