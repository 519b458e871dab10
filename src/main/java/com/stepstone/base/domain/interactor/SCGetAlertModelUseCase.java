/*
 * Gets an Alert from AlertRepository for the given criteria and prepares it before emitting it.
 * Each Alert is set active and given the language code that SCLocaleUtil reports for the country
 * in PreferencesRepository. The executors and SCRxFactory go to SingleUseCase, and they come after
 * the repositories in the constructor.
 */
package com.stepstone.base.domain.interactor;

import usecase.SingleUseCase;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.locale.Language;
import com.stepstone.base.util.rx.SCRxFactory;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.core.model.Alert;
import com.stepstone.base.core.model.AlertCriteria;
import com.stepstone.base.core.repository.AlertRepository;
import app.repository.PreferencesRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Use case gets alert model by given criteria.
 */
public final class SCGetAlertModelUseCase extends SingleUseCase<Alert, AlertCriteria> {

    private final PreferencesRepository preferencesRepository;
    private final SCLocaleUtil localeUtil;
    private final AlertRepository alertRepository;

    @Inject
    public SCGetAlertModelUseCase(PreferencesRepository preferencesRepository,
                                  SCLocaleUtil localeUtil, AlertRepository alertRepository,
                                  ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SCRxFactory rxFactory) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.preferencesRepository = preferencesRepository;
        this.localeUtil = localeUtil;
        this.alertRepository = alertRepository;
    }

    @Override
    public Single<Alert> buildUseCaseSingle(AlertCriteria model) {
        // Null criteria give an error Single, not an exception, and the repository is never
        // called.
        if (model == null) {
            return Single.error(new IllegalArgumentException("criteria pair cant be null"));
        }
        // The language is set after the repository answers, so it reflects the country preference
        // at emission time, not at build time.
        return alertRepository.getAlert(model)
                .map(t -> applyLanguage(t));
    }

    /**
     * Changes the Alert it receives in place and returns that same object, so any other holder of
     * the instance also sees it active and carrying the new language.
     */
    private Alert applyLanguage(Alert t) {
        t.setActive(true);
        t.setLanguage(getCurrentLanguageCode());
        return t;
    }

    /**
     * Resolves country to Language to code on every call. A null Language from SCLocaleUtil would
     * make getCode throw inside the map step, and the subscriber would get that as an error.
     */
    private String getCurrentLanguageCode() {
        String country = preferencesRepository.getCountry();
        Language language = localeUtil.getCurrentLanguageForCountry(country);
        String code = language.getCode();
        return code;
    }
}
