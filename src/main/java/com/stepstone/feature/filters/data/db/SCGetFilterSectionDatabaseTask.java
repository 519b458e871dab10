/*
 * Background database task that loads the filter sections matching the locale saved in
 * preferences. The callback passed at construction goes to the superclass, which works with a List
 * of FilterSection. localeUtil and preferencesRepository are set from outside by a member
 * injector, so loadFilterSections needs injection done before it runs.
 */
package com.stepstone.feature.filters.data.db;

import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import app.repository.PreferencesRepository;

import java.util.List;

import javax.inject.Inject;

import dao.FilterSectionDao;

public class SCGetFilterSectionDatabaseTask extends SCDatabaseTask<List<FilterSection>> {

    @Inject
    SCLocaleUtil localeUtil;
    @Inject
    PreferencesRepository preferencesRepository;

    public SCGetFilterSectionDatabaseTask(BackgroundTaskCallback<List<FilterSection>> callback) {
        super(callback);
    }

    @Override
    public List<FilterSection> loadFilterSections() {
        FilterSectionDao dao = databaseHelper.getFilterSectionDao();
        String stringLocale = preferencesRepository.getStringLocale();
        // The saved locale string is used twice: once as is, and once through localeUtil to get
        // its language code; true is passed as the third query argument.
        return dao.findFilterSections(stringLocale, localeUtil.getLocale(stringLocale).getLanguageCode(), true);
    }
}
