/*
 * Replaces the stored filter sections for the selected language and its country code with a new
 * list, as a database task. When execute runs, it first deletes every stored section for that
 * language and country. It then creates or updates each section in the list, one at a time.
 */
package com.stepstone.base.screen.filters.presenter.db;

import app.repository.PreferencesRepository;
import com.stepstone.base.db.dao.FilterSectionDao;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.base.util.task.background.SCDatabaseTask;

import java.util.List;

import javax.inject.Inject;

public class SCSaveFiltersApiDatabaseTask extends SCDatabaseTask<Void> {

    @Inject
    SCLocaleUtil localeUtil;

    @Inject
    PreferencesRepository preferencesRepository;

    /**
     * Holds the caller's list reference, not a copy, so changes made to that list before execute
     * runs are what get saved.
     */
    private List<FilterSection> filters;

    public SCSaveFiltersApiDatabaseTask(BackgroundTaskCallback<Void> callback, List<FilterSection> filters) {
        super(callback);
        this.filters = filters;
    }

    @Override
    public Void execute() throws Exception {
        FilterSectionDao filterSectionDao = databaseHelper.getFilterSectionDao();
        String selectedLanguage = preferencesRepository.getSelectedLanguage();

        // Replace the stored sections for the current language and country
        filterSectionDao.deleteFilterSections(selectedLanguage, localeUtil.getLocaleConfig(selectedLanguage).getCountryCode());
        // An empty list leaves no stored sections for this language and country once the delete
        // has run.
        for (FilterSection filterSection : filters) {
            filterSectionDao.createOrUpdate(filterSection);
        }
        // The task type is Void, so null is the only result it can return.
        return null;
    }
}
