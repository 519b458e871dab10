/*
 * A startup task that runs skills synchronisation as an asynchronous initializer task. The use
 * case sits behind a Toothpick eager injection delegate keyed by a Kotlin property reference.
 * execute injects the task's dependencies, runs the use case with its default arguments and then
 * calls finish to mark the task as done.
 */
package com.stepstone.base.common.initializer.state.task.skills;

import com.stepstone.base.common.initializer.executor.AsynchronousInitializerTask;
import com.stepstone.base.domain.interactor.SkillsSynchronisationUseCase;
import com.stepstone.base.domain.interactor.base.SkillsSynchronisationRunner;
import com.stepstone.base.util.dependencies.DependencyInjector;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import toothpick.ktp.delegate.EagerDelegateProvider;
import toothpick.ktp.delegate.InjectDelegate;

public final class SCSkillsSynchroniseTask extends AsynchronousInitializerTask {

    /**
     * Kotlin property metadata for skillsSynchronisationUseCase; the delegate uses entry 0 when it
     * is created and again on each read.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(SCSkillsSynchroniseTask.class), "skillsSynchronisationUseCase",
            "getSkillsSynchronisationUseCase()Lcom/stepstone/base/domain/interactor/SCSkillsSynchronisationUseCaseInterface;"))};

    private final InjectDelegate skillsSynchronisationUseCase$delegate = new EagerDelegateProvider<>(SkillsSynchronisationUseCase.class).provideDelegate(this,
            delegatedProperties[0]);

    @Override
    public void execute() {
        // Must come before the getter is called, since the eager delegate receives its value only
        // when the injector processes this task.
        DependencyInjector.inject(this);

        // Runs the use case with its default arguments
        SkillsSynchronisationRunner.DefaultImpls.run(getSkillsSynchronisationUseCase(), null, null, 3, null);
        // Called as soon as run returns, which tells the initializer this task is complete.
        finish();
    }

    private SkillsSynchronisationUseCase getSkillsSynchronisationUseCase() {
        // The delegate returns an untyped value, so it is cast back to the use case type.
        return (SkillsSynchronisationUseCase) skillsSynchronisationUseCase$delegate.getValue(this, delegatedProperties[0]);
    }
}
