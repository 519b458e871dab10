/*
 * Copies the loginIntegrated and email values found for the source into the login activity. Each
 * field is assigned only when finder.a returns non-null; otherwise it keeps its previous value.
 */
package com.stepstone.base.screen.account;

import com.a.a.a_2;

public class SCLoginActivity$$ExtraInjector {

    public static void inject(a_2.a_3 finder, SCLoginActivity target, Object source) {
        Object temp;

        temp = finder.a(source, "loginIntegrated");
        if (temp != null) {
            target.loginIntegrated = (java.lang.Boolean) temp;
        }
        temp = finder.a(source, "email");
        if (temp != null) {
            target.email = (java.lang.String) temp;
        }
    }
}
