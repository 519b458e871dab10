/*
 * Copies the loginIntegrated, email and showKeyboard extras from the source onto the activity's
 * matching fields. Each field is assigned only when its extra is non-null, so an absent extra
 * leaves that field's existing value untouched.
 */
package com.stepstone.base.presentation.account.view;

import com.f2prateek.dart.Dart;

public class SCBaseLoginWithPasswordActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, SCBaseLoginWithPasswordActivity target, Object source) {
        Object temp;

        temp = finder.getExtra(source, "loginIntegrated");
        if (temp != null) {
            target.loginIntegrated = (Boolean) temp;
        }

        temp = finder.getExtra(source, "email");
        if (temp != null) {
            target.email = (String) temp;
        }

        temp = finder.getExtra(source, "showKeyboard");
        if (temp != null) {
            target.showKeyboard = (Boolean) temp;
        }
    }

}
