/*
 * Copies launch extras into SCLinkAccountsActivity. The base login screen's extras are injected
 * first, then the required social login type under the key "socialLoginType".
 */
package com.stepstone.base.presentation.account.view;

import com.f2prateek.dart.Dart;
import com.stepstone.base.presentation.collectivelogin.SocialLoginType;

public class SCLinkAccountsActivity$$ExtraInjector {

  public static void inject(Dart.Finder finder, SCLinkAccountsActivity target, Object source) {
    SCBaseLoginWithPasswordActivity$$ExtraInjector.inject(finder, target, source);
    Object object;
    object = finder.getExtra(source, "socialLoginType");
    // A missing extra stops injection with an IllegalStateException rather than leaving the field
    // null.
    if (null == object) {
      throw new IllegalStateException("Required extra with key 'socialLoginType' for field 'socialSocialLoginType' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The cast fails if the stored extra is not a SocialLoginType.
    target.socialLoginType = (SocialLoginType) object;
  }
}
