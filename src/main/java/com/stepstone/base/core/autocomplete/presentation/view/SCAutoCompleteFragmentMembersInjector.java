/*
 * Static setters, one per dependency, that write injected objects straight into
 * SCAutoCompleteFragment's fields: the keyboard helper, navigator, spannable helper, permission
 * helper and Google API availability wrapper. Each one assigns with no checks, so a null argument
 * leaves its field null. The fields are assigned from this class, so they must be visible within
 * the package.
 */
package com.stepstone.base.core.autocomplete.presentation.view;

import com.stepstone.base.core.autocomplete.presentation.view.navigator.AutoCompleteNavigator;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.util.SCRequestPermissionUtil;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.base.util.text.SpannableUtil;

public final class SCAutoCompleteFragmentMembersInjector {

  public static void setSoftKeyboardUtil(SCAutoCompleteFragment instance,
      SCSoftKeyboardUtil softKeyboardUtil) {
    instance.softKeyboardUtil = softKeyboardUtil;
  }

  public static void setNavigator(SCAutoCompleteFragment instance, AutoCompleteNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void setSpannableUtil(SCAutoCompleteFragment instance, SpannableUtil spannableUtil) {
    instance.spannableUtil = spannableUtil;
  }

  public static void setRequestPermissionUtil(SCAutoCompleteFragment instance,
      SCRequestPermissionUtil requestPermissionUtil) {
    instance.requestPermissionUtil = requestPermissionUtil;
  }

  public static void setGoogleApiAvailability(SCAutoCompleteFragment instance,
      SCGoogleApiAvailability googleApiAvailability) {
    instance.googleApiAvailability = googleApiAvailability;
  }
}
