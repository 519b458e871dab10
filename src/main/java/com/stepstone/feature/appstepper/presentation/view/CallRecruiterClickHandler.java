/*
 * A Kotlin zero-argument function object bound to one SCRecruiterContactViewModel. When invoked it
 * calls onCallRecruiterClicked on that view model, so a view can take it as a click callback.
 */
package com.stepstone.feature.appstepper.presentation.view;

import com.stepstone.feature.appstepper.presentation.viewmodel.SCRecruiterContactViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.Reflection;

final class CallRecruiterClickHandler extends FunctionReference implements Function0 {
    @Override
    public Object invoke() {
        // The Function0 contract needs a return value, so Unit stands in for the void call.
        this.invokeCallRecruiter();
        return Unit.INSTANCE;
    }

    public final void invokeCallRecruiter() {
        ((SCRecruiterContactViewModel) ((FunctionReference) this).receiver).onCallRecruiterClicked();
    }

    CallRecruiterClickHandler(SCRecruiterContactViewModel viewModel) {
        // Arity 0 and the view model stored as the bound receiver, which invokeCallRecruiter casts
        // back when called.
        super(0, (Object) viewModel);
    }

    /**
     * getName, getOwner and getSignature describe the referenced member to Kotlin reflection and
     * to equality checks between function references.
     */
    @Override
    public final String getName() {
        return "onCallRecruiterClicked";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(SCRecruiterContactViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "onCallRecruiterClicked()V";
    }
}
