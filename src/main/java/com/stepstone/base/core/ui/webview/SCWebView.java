/*
 * Provides a WebView that configures itself on construction and takes part in nested scrolling as
 * a child view. The constructor makes the view fill its parent, turns on JavaScript, cookies,
 * third-party cookies and zoom, applies the shared settings block, and installs the page and
 * chrome clients, with SSL errors going to SslErrorIgnorer. Every nested-scrolling method forwards
 * to the scrolling child helper held by a NestedScrollDelegate. Touch events also go through that
 * delegate, which is given a callback to the plain WebView touch handling.
 */
package com.stepstone.base.core.ui.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.stepstone.base.core.ui.webview.chrome.SCWebChromeClient;
import com.stepstone.base.core.ui.webview.config.WebViewConfigurator;
import com.stepstone.base.core.ui.webview.scroll.NestedScrollDelegate;
import com.stepstone.base.core.ui.webview.webclient.SCWebViewClient;

import d.h.o.NestedScrollingChild;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SCWebView extends WebView implements NestedScrollingChild {
   /**
    * Set once in the constructor and never replaced; every nested-scroll call and every touch
    * event reads it, so it must be assigned before any of them run.
    */
   private final NestedScrollDelegate nestedScrollDelegate;

   public SCWebView(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkParameterIsNotNull(context, "context");
      // -1 is MATCH_PARENT, so the view fills its parent in both directions unless a layout
      // replaces these params.
      this.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
      WebViewConfigurator.setJavaScriptEnabled(this, true);
      WebViewConfigurator.setCookiesEnabled(true);
      WebViewConfigurator.setThirdPartyCookiesEnabled(this, true);
      WebViewConfigurator.setZoomEnabled(this, true);
      // Runs WebSettingsConfigurer on this view's WebSettings, which enables file access, DOM
      // storage and the app cache.
      this.settings(WebSettingsConfigurer.instance);
      // The mask 3 sets the bits for the first two arguments, so both take defaults and only the
      // SSL listener is supplied; SslErrorIgnorer cancels any request that reports an SSL error.
      this.setWebViewClient(new SCWebViewClient(null, null, new SslErrorIgnorer(), 3, null));
      this.setWebChromeClient(new SCWebChromeClient());
      // The mask 62 sets the bits for the five arguments after the view, so all of them take
      // defaults and only this view is passed.
      this.nestedScrollDelegate = new NestedScrollDelegate(this, null, null, null, 0, 0, 62, null);
      // Must come after the delegate is assigned, because setNestedScrollingEnabled forwards to
      // the delegate's helper and would read a null field if called earlier.
      this.setNestedScrollingEnabled(true);
   }

   // Default-argument constructor: bit 2 of the mask drops the attributes.
   public SCWebView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs);
   }

   /**
    * Each nested-scrolling override forwards its arguments unchanged to the delegate's scrolling
    * child helper, which keeps the parent link and the enabled flag, and returns whatever the
    * helper reports.
    */
   @Override
   public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
      return this.nestedScrollDelegate.getScrollingChildHelper().dispatchNestedFling(velocityX, velocityY, consumed);
   }

   @Override
   public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
      return this.nestedScrollDelegate.getScrollingChildHelper().dispatchNestedPreFling(velocityX, velocityY);
   }

   @Override
   public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
      return this.nestedScrollDelegate.getScrollingChildHelper().dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
   }

   @Override
   public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
      return this.nestedScrollDelegate.getScrollingChildHelper().dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
   }

   @Override
   public boolean hasNestedScrollingParent() {
      return this.nestedScrollDelegate.getScrollingChildHelper().hasNestedScrollingParent();
   }

   @Override
   public boolean isNestedScrollingEnabled() {
      return this.nestedScrollDelegate.getScrollingChildHelper().isNestedScrollingEnabled();
   }

   @Override
   @SuppressLint({"ClickableViewAccessibility"})
   public boolean onTouchEvent(MotionEvent event) {
      // Gives the delegate a way to run WebView's own touch handling; if the delegate called
      // onTouchEvent on this view instead, it would re-enter this override.
      final class TouchEventHandler extends Lambda implements Function2 {
         @Override
         public Object invoke(Object view, Object motionEvent) {
            return handleTouchEvent((View) view, (MotionEvent) motionEvent);
         }

         public final boolean handleTouchEvent(View receiver, MotionEvent motionEvent) {
            Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
            Intrinsics.checkParameterIsNotNull(motionEvent, "motionEvent");
            // Calls the superclass method directly, so the event reaches WebView without passing
            // through the delegate a second time.
            return SCWebView.super.onTouchEvent(motionEvent);
         }

         TouchEventHandler() {
            super(2);
         }
      }

      // A new handler is built for each event, and the boolean returned is the delegate's
      // decision, not necessarily the WebView result.
      return this.nestedScrollDelegate.onTouchEvent(event, new TouchEventHandler());
   }

   @Override
   public void setNestedScrollingEnabled(boolean enabled) {
      // The enabled flag lives in the helper rather than in WebView. The constructor also calls
      // this method, so the delegate must exist first.
      this.nestedScrollDelegate.getScrollingChildHelper().setNestedScrollingEnabled(enabled);
   }

   /**
    * Lets callers change this view's WebSettings in one block. The settings object is checked for
    * null before the block runs, and the block's return value is discarded.
    */
   public final void settings(Function1<? super WebSettings, Unit> block) {
      Intrinsics.checkParameterIsNotNull(block, "block");
      WebSettings settings = this.getSettings();
      Intrinsics.checkExpressionValueIsNotNull(settings, "settings");
      block.invoke(settings);
   }

   @Override
   public boolean startNestedScroll(int axes) {
      return this.nestedScrollDelegate.getScrollingChildHelper().startNestedScroll(axes);
   }

   @Override
   public void stopNestedScroll() {
      this.nestedScrollDelegate.getScrollingChildHelper().stopNestedScroll();
   }
}
