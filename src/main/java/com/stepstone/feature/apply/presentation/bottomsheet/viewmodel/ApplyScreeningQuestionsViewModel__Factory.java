/*
 * Supplies Toothpick with a single ApplyScreeningQuestionsViewModel bound to the root scope.
 * Whatever scope a request comes from, getTargetScope redirects it to the root. createInstance
 * then resolves the five collaborators there and passes them to the constructor. Because the
 * singleton flag is true, Toothpick keeps that one instance for later requests. The view model is
 * therefore shared by every scope under the same root, and it outlives any child scope that first
 * asked for it.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.viewmodel;

import com.stepstone.feature.apply.domain.interactor.FilledQuestionnaireWithScreeningQuestionComposer;
import com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyStatusChanger;
import com.stepstone.feature.apply.presentation.bottomsheet.presenter.JobApplicationSender;
import com.stepstone.questionnaire.domain.interactor.FilledQuestionnaireValidator;

import applytracking.ApplyEventTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyScreeningQuestionsViewModel__Factory implements Factory<ApplyScreeningQuestionsViewModel> {
    @Override
    public boolean hasSingletonAnnotation() {
        return true;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public ApplyScreeningQuestionsViewModel createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        JobApplicationSender jobApplicationSender = targetScope.getInstance(JobApplicationSender.class);
        ApplyStatusChanger applyStatusChanger = targetScope.getInstance(ApplyStatusChanger.class);
        FilledQuestionnaireWithScreeningQuestionComposer questionnaireComposer = targetScope.getInstance(FilledQuestionnaireWithScreeningQuestionComposer.class);
        FilledQuestionnaireValidator questionnaireValidator = targetScope.getInstance(FilledQuestionnaireValidator.class);
        ApplyEventTrackingRepository eventTrackingRepository = targetScope.getInstance(ApplyEventTrackingRepository.class);
        return new ApplyScreeningQuestionsViewModel(jobApplicationSender, applyStatusChanger, questionnaireComposer, questionnaireValidator, eventTrackingRepository);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getRootScope();
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
