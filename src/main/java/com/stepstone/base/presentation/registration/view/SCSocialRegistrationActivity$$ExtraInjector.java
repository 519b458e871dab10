/*
 * Dart extra injector that copies two required intent extras into a social registration activity
 * after the parent's extras are injected. A missing extra throws instead of leaving the field
 * null.
 */
package com.stepstone.base.presentation.registration.view;

import com.f2prateek.dart.Dart.Finder;
import com.stepstone.base.domain.model.UserRegistrationModel;
import com.stepstone.base.presentation.collectivelogin.SocialLoginType;

public class SCSocialRegistrationActivity$$ExtraInjector {
  public static void inject(Finder finder, final SCSocialRegistrationActivity target, Object source) {
    // Parent extras are injected first, so inherited fields are set before these two.
    SCAbstractRegistrationActivity$$ExtraInjector.inject(finder, target, source);
    Object temp;
    temp = finder.getExtra(source, "userRegistrationModel");
    // A null result means the extra is absent; this throws IllegalStateException with the key and
    // field name rather than assigning null.
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'userRegistrationModel' for field 'userRegistrationModel' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.userRegistrationModel = (UserRegistrationModel)(temp);
    temp = finder.getExtra(source, "socialLoginType");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'socialLoginType' for field 'socialLoginTypeFromExtras' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The socialLoginType key is stored in a field with a different name,
    // socialLoginTypeFromExtras.
    target.socialLoginTypeFromExtras = (SocialLoginType)(temp);
  }
}
