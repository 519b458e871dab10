/*
 * Holds one shared settings block that SCWebView applies to its WebSettings, turning on file
 * access, DOM storage and the app cache. invoke casts its argument to WebSettings and always
 * returns Unit.
 */
package com.stepstone.base.core.ui.webview;

import android.webkit.WebSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WebSettingsConfigurer extends Lambda implements Function1 {
   public static final WebSettingsConfigurer instance = new WebSettingsConfigurer();

   @Override
   public Object invoke(Object settings) {
      this.applySettings((WebSettings) settings);
      return Unit.INSTANCE;
   }

   public final void applySettings(WebSettings receiver) {
      Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
      receiver.setAllowFileAccess(true);
      receiver.setDomStorageEnabled(true);
      receiver.setAppCacheEnabled(true);
   }

   WebSettingsConfigurer() {
      // Arity 1: the block takes exactly one argument, the WebSettings.
      super(1);
   }
}
