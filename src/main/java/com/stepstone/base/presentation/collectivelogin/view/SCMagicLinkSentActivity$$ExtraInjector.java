/*
 * Reads the required email extra from the source through the Dart finder into
 * SCMagicLinkSentActivity.emailString. If the extra is missing, it throws IllegalStateException.
 */
package com.stepstone.base.presentation.collectivelogin.view;

import com.f2prateek.dart.Dart;

public class SCMagicLinkSentActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, SCMagicLinkSentActivity target, Object source) {
        Object object;
        object = finder.getExtra(source, "email");
        if (object == null) {
            throw new IllegalStateException("Required extra with key 'email' for field 'emailString' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        target.emailString = (String) object;
    }
}
