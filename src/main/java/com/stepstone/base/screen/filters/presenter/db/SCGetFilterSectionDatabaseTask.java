/*
 * Loads the stored filter sections for the user's selected language, and for that language's
 * country code, as a database task whose callback is handed to SCDatabaseTask. The DAO comes from
 * the inherited databaseHelper, the language from preferences, and the country code from the
 * locale config for that language.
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

public class SCGetFilterSectionDatabaseTask extends SCDatabaseTask<List<FilterSection>> {

    /**
     * Set by the member injector, not by the constructor; execute dereferences both fields without
     * a null check.
     */
    @Inject
    SCLocaleUtil localeUtil;

    @Inject
    PreferencesRepository preferencesRepository;

    public SCGetFilterSectionDatabaseTask(BackgroundTaskCallback<List<FilterSection>> callback) {
        super(callback);
    }

    @Override
    public List<FilterSection> execute() throws Exception {
        FilterSectionDao filterSectionDao = databaseHelper.getFilterSectionDao();
        // Read once, so the language and the country code derived from it always refer to the same
        // language in the query.
        String selectedLanguage = preferencesRepository.getSelectedLanguage();

        return filterSectionDao.getFilterSections(selectedLanguage, localeUtil.getLocaleConfig(selectedLanguage).getCountryCode());
    }
}
