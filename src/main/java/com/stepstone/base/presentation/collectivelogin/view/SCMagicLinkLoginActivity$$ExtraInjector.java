/*
 * Copies the two launch extras of SCMagicLinkLoginActivity into its public fields, reading each
 * one from the source through the Dart finder. Both extras are required. A null result throws
 * IllegalStateException, and email is checked and assigned before socialLoginType is read.
 */
package com.stepstone.base.presentation.collectivelogin.view;

import com.f2prateek.dart.Dart;
import com.stepstone.base.presentation.collectivelogin.SocialLoginType;

public class SCMagicLinkLoginActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, SCMagicLinkLoginActivity target, Object source) {
        Object object;
        object = finder.getExtra(source, "email");
        if (object == null) {
            throw new IllegalStateException("Required extra with key 'email' for field 'emailString' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        target.emailString = (String) object;
        object = finder.getExtra(source, "socialLoginType");
        if (object == null) {
            throw new IllegalStateException("Required extra with key 'socialLoginType' for field 'loginType' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        // The cast throws ClassCastException if the extra holds some other type.
        target.loginType = (SocialLoginType) object;
    }
}
