/*
 * Static setter that writes an SCSoftKeyboardUtil straight into an SCAutoCompleteActivity's field,
 * with no checks.
 */
package com.stepstone.base.core.autocomplete.presentation.view;

import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;

public final class SCAutoCompleteActivityMembersInjector {

  public static void setSoftKeyboardUtil(SCAutoCompleteActivity instance,
      SCSoftKeyboardUtil softKeyboardUtil) {
    instance.softKeyboardUtil = softKeyboardUtil;
  }
}
