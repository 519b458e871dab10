/*
 * Builds the Intents that open registration: a plain registration screen, and a social
 * registration screen pre-filled with a user's name and email. Both use the context the caller
 * passes in, and the factory keeps no state, so one instance can serve every caller.
 */
package com.stepstone.base.common.intentfactory;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.domain.model.UserRegistrationModel;
import com.stepstone.base.presentation.collectivelogin.SocialLoginType;
import com.stepstone.base.presentation.registration.view.SCRegistrationActivity;
import com.stepstone.base.presentation.registration.view.SCSocialRegistrationActivity;

import java.io.Serializable;

import javax.inject.Singleton;

@Singleton
public final class SCRegistrationIntentFactory {

    /**
     * Adds no extras, so the registration screen starts empty.
     */
    public final Intent createRegistrationIntent(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return new Intent(context, SCRegistrationActivity.class);
    }

    public final Intent createSocialRegistrationIntent(Context context,
                                                       String email,
                                                       String firstName,
                                                       String lastName,
                                                       SocialLoginType socialLoginType) {
        // All five arguments must be non-null. The first null one throws before any intent is
        // built.
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(firstName, "firstName");
        Intrinsics.checkParameterIsNotNull(lastName, "lastName");
        Intrinsics.checkParameterIsNotNull(socialLoginType, "socialLoginType");
        final Intent intent = new Intent(context, SCSocialRegistrationActivity.class);

        // Email, first name and last name travel together as one serializable
        // UserRegistrationModel under "userRegistrationModel", not as separate extras. The login
        // type goes in its own extra under "socialLoginType", so the activity must read both keys.
        intent.putExtra("userRegistrationModel", (Serializable) new UserRegistrationModel(email, firstName, lastName));
        intent.putExtra("socialLoginType", (Serializable) socialLoginType);
        return intent;
    }

}
