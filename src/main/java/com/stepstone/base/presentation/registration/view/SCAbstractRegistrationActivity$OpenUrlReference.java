/*
 * Wraps a navigator so that its openUrl method can be passed around as a one-argument Kotlin
 * function. The activity hands it to the legal-text provider, and link taps then call back into
 * the navigator.
 */
package com.stepstone.base.presentation.registration.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import com.stepstone.base.presentation.registration.navigation.SCRegistrationNavigator;

final class SCAbstractRegistrationActivity$OpenUrlReference extends FunctionReference implements Function1 {
    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(SCRegistrationNavigator.class);
    }

    @Override
    public final String getName() {
        return "openUrl";
    }

    @Override
    public final String getSignature() {
        return "openUrl(Ljava/lang/String;)V";
    }

    SCAbstractRegistrationActivity$OpenUrlReference(SCRegistrationNavigator sCRegistrationNavigator) {
        // Arity 1 matches the single String parameter; the navigator becomes the bound receiver
        // used by openUrl below.
        super(1, sCRegistrationNavigator);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the untyped argument to String and returns Unit, as Function1 requires.
        openUrl((String) obj);
        return Unit.INSTANCE;
    }

    public final void openUrl(String p1) {
        ((SCRegistrationNavigator) receiver).openUrl(p1);
    }
}
