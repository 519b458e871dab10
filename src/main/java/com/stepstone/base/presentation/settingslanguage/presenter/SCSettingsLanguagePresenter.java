/*
 * Backs a language settings screen: it loads the available languages and the current choice
 * through one use case, answers the view's questions about names and the selected index from that
 * snapshot, and applies a new choice through a second use case. loadCurrentLanguage must run
 * first, because every method that reads languageSettings throws a NullPointerException while it
 * is null. A finished change is handled by the inner LanguageChangeObserver. It reads the
 * presenter's languageSettings and languageSelectedIndex to run the applied and saved job
 * synchronizations and to report the new language code.
 */
package com.stepstone.base.presentation.settingslanguage.presenter;

import com.stepstone.base.data.model.LanguageSettings;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase;
import com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase;
import usecase.CompletableUseCase;
import usecase.SyncUseCase;
import com.stepstone.base.domain.interactor.language.SCGetCurrentLanguageSettingsUseCase;
import com.stepstone.base.domain.interactor.language.SCSetLanguageSettingsUseCase;
import com.stepstone.base.mvp.BasePresenter;
import com.stepstone.base.presentation.languagesettings.LanguageSettingsPresenter;
import com.stepstone.base.presentation.languagesettings.LanguageSettingsView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.inject.Inject;

public final class SCSettingsLanguagePresenter extends BasePresenter<LanguageSettingsView> implements LanguageSettingsPresenter {
    private final SCGetCurrentLanguageSettingsUseCase languageGetUseCase;
    private final SCSetLanguageSettingsUseCase languageSetUseCase;
    private final PageViewTrackingRepository pageViewTrackingRepository;
    private final SCSynchronizeAppliedJobsUseCase syncAppliedJobsUseCase;
    private final SCSynchronizeSavedJobsUseCase syncSavedJobsUseCase;
    /**
     * Snapshot returned by the get use case; null until loadCurrentLanguage runs.
     */
    private LanguageSettings languageSettings;
    /**
     * Index in effect at load time; selectLanguage uses it to skip applying the language that is
     * already set.
     */
    private int initialLanguageIndex;
    /**
     * Last position passed to selectLanguage; LanguageChangeObserver.onComplete reads it later to
     * look up the code it reports.
     */
    private int languageSelectedIndex;

    @Inject
    public SCSettingsLanguagePresenter(SCGetCurrentLanguageSettingsUseCase languageGetUseCase, SCSetLanguageSettingsUseCase languageSetUseCase, PageViewTrackingRepository pageViewTrackingRepository, SCSynchronizeAppliedJobsUseCase syncAppliedJobsUseCase, SCSynchronizeSavedJobsUseCase syncSavedJobsUseCase) {
        super();
        // Each check rejects a null dependency with an exception before any field is assigned.
        Intrinsics.checkParameterIsNotNull(languageGetUseCase, "languageGetUseCase");
        Intrinsics.checkParameterIsNotNull(languageSetUseCase, "languageSetUseCase");
        Intrinsics.checkParameterIsNotNull(pageViewTrackingRepository, "pageViewTrackingRepository");
        Intrinsics.checkParameterIsNotNull(syncAppliedJobsUseCase, "syncAppliedJobsUseCase");
        Intrinsics.checkParameterIsNotNull(syncSavedJobsUseCase, "syncSavedJobsUseCase");
        this.languageGetUseCase = languageGetUseCase;
        this.languageSetUseCase = languageSetUseCase;
        this.pageViewTrackingRepository = pageViewTrackingRepository;
        this.syncAppliedJobsUseCase = syncAppliedJobsUseCase;
        this.syncSavedJobsUseCase = syncSavedJobsUseCase;
    }

    @Override
    public void loadCurrentLanguage() {
        // Runs the get use case synchronously; the result replaces any earlier snapshot.
        languageSettings = (LanguageSettings) SyncUseCase.DefaultImpls.executeWithDefaults(this.languageGetUseCase, null, 1, null);
        LanguageSettings languageSettings = this.languageSettings;
        // Intrinsics.throwNpe always throws, so the throw null after it is never reached and only
        // ends the branch for Java's flow analysis.
        if (languageSettings == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Example: if the settings report index 2, a later selectLanguage(2) does nothing, while
        // selectLanguage(0) applies the code at index 0.
        initialLanguageIndex = languageSettings.getCurrentLanguageIndex();
    }

    @Override
    public List<String> getLanguageNames() {
        LanguageSettings languageSettings = this.languageSettings;
        if (languageSettings == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The list comes straight from the snapshot taken by loadCurrentLanguage.
        return languageSettings.getLanguageNames();
    }

    @Override
    public int getCurrentLanguageIndex() {
        LanguageSettings languageSettings = this.languageSettings;
        if (languageSettings == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Delegates to the snapshot taken by loadCurrentLanguage.
        return languageSettings.getCurrentLanguageIndex();
    }

    @Override
    public void trackScreenView() {
        this.pageViewTrackingRepository.trackLanguageSettingsPageView();
    }

    @Override
    public void selectLanguage(int position) {
        // Stored before the comparison, even when nothing is applied, so onComplete looks up the
        // code for the latest selection.
        this.languageSelectedIndex = position;
        // Compared with the index captured by loadCurrentLanguage, not with the previous
        // selection.
        if (this.languageSelectedIndex != this.initialLanguageIndex) {
            CompletableUseCase useCase = this.languageSetUseCase;
            // A new observer is created for each change, so each change reports its own outcome.
            LanguageChangeObserver observer = new LanguageChangeObserver();
            LanguageSettings languageSettings = this.languageSettings;
            if (languageSettings == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // position indexes getLanguageCodes(), so it must lie inside that list or get throws
            // IndexOutOfBoundsException; the set use case reports its outcome to the observer.
            useCase.execute(observer, languageSettings.getLanguageCodes().get(position));
        }
    }

    /**
     * Synchronizes applied and saved jobs once the language has been changed.
     */
    public final class LanguageChangeObserver extends h.b.k0.c_2 {
        @Override
        public void onComplete() {
            // Both synchronizations run with default arguments only after the set use case
            // completes; an error skips them.
            CompletableUseCase.executeWithDefaults(SCSettingsLanguagePresenter.this.syncAppliedJobsUseCase, null, null, 3, null);
            CompletableUseCase.executeWithDefaults(SCSettingsLanguagePresenter.this.syncSavedJobsUseCase, null, null, 3, null);
            LanguageSettings languageSettings = SCSettingsLanguagePresenter.this.languageSettings;
            if (languageSettings == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Passes a format string and the code at languageSelectedIndex to k.a.a.a.
            k.a.a.a("Language changed to %s", new Object[]{languageSettings.getLanguageCodes().get(SCSettingsLanguagePresenter.this.languageSelectedIndex)});
        }

        @Override
        public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            // On failure no synchronization runs and the presenter's fields stay unchanged; only
            // the localized message is passed to k.a.a.a.
            k.a.a.a("Language change's failed %s", new Object[]{e.getLocalizedMessage()});
        }
    }

}
