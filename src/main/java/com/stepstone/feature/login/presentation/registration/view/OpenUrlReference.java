/*
 * Adapts SCRegistrationNavigator.openUrl to a one-argument Kotlin function bound to a given
 * navigator. The name, owner and signature describe that method for reflection, and each call
 * forwards a String url to the bound navigator.
 */
package com.stepstone.feature.login.presentation.registration.view;

import com.stepstone.feature.login.presentation.registration.navigation.SCRegistrationNavigator;

import kotlin.Unit;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class OpenUrlReference extends FunctionReference implements Function1 {
    OpenUrlReference(SCRegistrationNavigator registrationNavigator) {
        // Arity 1, with the navigator stored as the bound receiver that invoke casts and calls.
        super(1, registrationNavigator);
    }

    @Override
    public final String getName() {
        return "openUrl";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(SCRegistrationNavigator.class);
    }

    @Override
    public final String getSignature() {
        return "openUrl(Ljava/lang/String;)V";
    }

    /**
     * The generic entry point casts its argument to String, so a non-String throws
     * ClassCastException; it returns Unit after forwarding.
     */
    @Override
    public Object invoke(Object url) {
        invoke((String) url);
        return Unit.INSTANCE;
    }

    /**
     * A null url is rejected here before openUrl is reached.
     */
    public final void invoke(String url) {
        Intrinsics.checkParameterIsNotNull(url, "p1");
        ((SCRegistrationNavigator) this.receiver).openUrl(url);
    }
}
