/*
 * Holds the state of the add or edit interview form and saves it. The screen writes location,
 * contact name and date into the live data fields, and formattedDate follows the date through the
 * date formatter. setInterview may seed the date and remembers an existing interview.
 * persistInterview then builds a new SCInterviewModel from the form values plus the remembered id,
 * note and flag, and runs the persist use case. Last, it records a tracking event chosen by
 * whether the application status is applied.
 */
package com.stepstone.feature.appstepper.presentation.interview.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import usecase.CompletableUseCase;
import app.model.ApplyStatusModel;
import app.model.ApplyType;
import com.stepstone.base.domain.model.SCInterviewModel;
import com.stepstone.base.domain.repository.AppStepperEventTrackingRepository;
import com.stepstone.base.util.SCDateFormatter;
import com.stepstone.feature.appstepper.domain.interactor.SCPersistInterviewUseCase;
import com.stepstone.feature.appstepper.domain.repository.AppStepperPageViewTrackingRepository;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

import javax.inject.Inject;

public final class SCPersistInterviewViewModel extends ViewModel {
    private final MutableLiveData<String> location;
    private final MutableLiveData<String> contactName;
    private final MutableLiveData<Calendar> interviewDate;
    private final LiveData<String> formattedDate;
    private final SCDateFormatter dateFormatter;
    private final SCPersistInterviewUseCase persistInterviewUseCase;
    private final AppStepperPageViewTrackingRepository pageViewTrackingRepository;
    private final AppStepperEventTrackingRepository eventTrackingRepository;
    /**
     * Set only by setInterview. It stays null when adding, in which case persistInterview uses id
     * 0, a null note and not flagged.
     */
    private SCInterviewModel selectedInterview;

    public final LiveData<String> getFormattedDate() {
        return this.formattedDate;
    }

    public final MutableLiveData<Calendar> getInterviewDate() {
        return this.interviewDate;
    }

    public final MutableLiveData<String> getContactName() {
        return this.contactName;
    }

    /**
     * True once any date is set, either by setInterview or by the screen writing interviewDate.
     * persistInterview needs this to be true.
     */
    public final boolean hasInterviewDate() {
        return (this.interviewDate.getValue() != null) ? true : false;
    }

    public final void trackPageView() {
        this.pageViewTrackingRepository.trackPageView();
    }

    public final MutableLiveData<String> getLocation() {
        return this.location;
    }

    public final void setInterview(SCInterviewModel interview) {
        // Zero or negative times count as no date and leave interviewDate as it was. For example,
        // an interview with time 0 keeps hasInterviewDate false unless the screen sets a date.
        if (interview.getTimeInMillis() > 0L) {
            MutableLiveData<Calendar> date = this.interviewDate;
            // A new Calendar in the default time zone is built from the millis, so interviewDate
            // and formattedDate observers get a fresh value.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(interview.getTimeInMillis());
            date.setValue(calendar);
        }

        this.selectedInterview = interview;
    }

    public final void persistInterview(ApplyStatusModel applyStatus, ApplyType applyType) {
        SCInterviewModel current = this.selectedInterview;
        int id;
        // With no selected interview, id, flag and note fall back to 0, false and null.
        if (current != null) {
            id = current.getId();
        } else {
            id = 0;
        }

        String locationValue = (String) this.location.getValue();
        String contactNameValue = (String) this.contactName.getValue();
        current = this.selectedInterview;
        boolean flagged;
        if (current != null) {
            flagged = current.isFlagged();
        } else {
            flagged = false;
        }

        current = this.selectedInterview;
        String note;
        if (current != null) {
            note = current.getNote();
        } else {
            note = null;
        }

        Calendar date = (Calendar) this.interviewDate.getValue();
        // Unlike the other fields, the date is required. If it is unset this throws
        // NullPointerException, so callers check hasInterviewDate first.
        if (date == null) {
            Intrinsics.throwNpe();
        }

        // Location and contact name come straight from the live data and are null if the screen
        // never wrote them.
        SCInterviewModel interview = new SCInterviewModel(id, note, locationValue, date.getTimeInMillis(),
            contactNameValue, flagged);
        k.a.a.a("Persisting interview: " + interview, new Object[0]);
        SCPersistInterviewUseCase.PersistInterviewParams persistInterviewParams =
            new SCPersistInterviewUseCase.PersistInterviewParams(interview, applyStatus);
        // The mask 1 leaves the use case's first argument at its default value, so only the params
        // are given.
        CompletableUseCase.execute$default(this.persistInterviewUseCase, null, persistInterviewParams, 1, null);
        // The apply type is tracked only for an applied status. Otherwise a tracking event without
        // apply type is sent.
        if (applyStatus.isApplied()) {
            this.eventTrackingRepository.trackApplyType(applyType);
        } else {
            this.eventTrackingRepository.trackWithoutApplyType();
        }
    }

    @Inject
    public SCPersistInterviewViewModel(SCDateFormatter dateFormatter,
            SCPersistInterviewUseCase persistInterviewUseCase,
            AppStepperPageViewTrackingRepository pageViewTrackingRepository,
            AppStepperEventTrackingRepository eventTrackingRepository) {
        super();
        this.dateFormatter = dateFormatter;
        this.persistInterviewUseCase = persistInterviewUseCase;
        this.pageViewTrackingRepository = pageViewTrackingRepository;
        this.eventTrackingRepository = eventTrackingRepository;
        this.location = new MutableLiveData();
        this.contactName = new MutableLiveData();
        this.interviewDate = new MutableLiveData();
        // formattedDate is derived, not stored: each date change goes through the formatter, and a
        // null date maps to null text. Transformations.map only computes while formattedDate has
        // an active observer.
        LiveData mappedDate = Transformations.map(this.interviewDate,
            new Function<Calendar, String>() {
                @Override
                public final String apply(Calendar calendar) {
                    String formattedDate;
                    if (calendar != null) {
                        formattedDate = SCPersistInterviewViewModel.this.dateFormatter
                            .formatDateTime(calendar.getTimeInMillis());
                    } else {
                        formattedDate = null;
                    }

                    return formattedDate;
                }
            });
        this.formattedDate = mappedDate;
    }
}
