/*
 * A Kotlin zero-argument function object bound to one SCRecruiterContactViewModel. When invoked it
 * calls onEmailRecruiterClicked on that view model, so the email row can use it as its click
 * callback.
 */
package com.stepstone.feature.appstepper.presentation.view;

import com.stepstone.feature.appstepper.presentation.viewmodel.SCRecruiterContactViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.Reflection;

final class EmailRecruiterClickHandler extends FunctionReference implements Function0 {
    @Override
    public Object invoke() {
        // Function0 must return something, so Unit is returned after the void view model call.
        this.invokeEmailRecruiter();
        return Unit.INSTANCE;
    }

    public final void invokeEmailRecruiter() {
        ((SCRecruiterContactViewModel) ((FunctionReference) this).receiver).onEmailRecruiterClicked();
    }

    EmailRecruiterClickHandler(SCRecruiterContactViewModel viewModel) {
        // Arity 0 and the view model kept as the bound receiver, which invokeEmailRecruiter casts
        // back on each call.
        super(0, (Object) viewModel);
    }

    /**
     * These three overrides identify the referenced member for Kotlin reflection and for comparing
     * function references.
     */
    @Override
    public final String getName() {
        return "onEmailRecruiterClicked";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(SCRecruiterContactViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onEmailRecruiterClicked()V";
    }
}
