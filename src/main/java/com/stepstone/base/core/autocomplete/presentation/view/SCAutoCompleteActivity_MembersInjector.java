package com.stepstone.base.core.autocomplete.presentation.view;

import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;

/**
 * Members injector of SCAutoCompleteActivity: the one @Inject field of the screen itself.
 */
public final class SCAutoCompleteActivity_MembersInjector {

  private SCAutoCompleteActivity_MembersInjector() {
  }

  public static void injectSetSoftKeyboardUtil(SCAutoCompleteActivity instance, SCSoftKeyboardUtil softKeyboardUtil) {
    instance.softKeyboardUtil = softKeyboardUtil;
  }
}
