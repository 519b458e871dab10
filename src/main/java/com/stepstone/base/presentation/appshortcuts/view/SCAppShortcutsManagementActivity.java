/*
 * Activity that handles app shortcuts by handing their entrance source to the presenter. On
 * creation it attaches itself to the presenter and passes on the entrance source read from its
 * intent. The presenter calls back openRecentSearchScreen or openSavedJobsScreen, and both
 * delegate to the navigator. Both intent extras are read lazily, once, on first access.
 * IntentBuilder builds the launch intent for the recent-search shortcut.
 */
package com.stepstone.base.presentation.appshortcuts.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.presentation.appshortcuts.navigation.SCAppShortcutsManagementActivityNavigator;
import com.stepstone.base.presentation.contract.AppShortcutPresenter;
import com.stepstone.base.presentation.contract.AppShortcutView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import javax.inject.Inject;

public final class SCAppShortcutsManagementActivity extends SCActivity implements AppShortcutView {

  // Property metadata for the lazily resolved intent extras
  static final KProperty[] delegatedProperties = {
      Reflection.a(new PropertyReference1Impl(Reflection.a(SCAppShortcutsManagementActivity.class),
          "appEntranceSource", "getAppEntranceSource()Ljava/lang/String;")),
      Reflection.a(new PropertyReference1Impl(Reflection.a(SCAppShortcutsManagementActivity.class),
          "searchId", "getSearchId()Ljava/lang/Integer;"))
  };

  /**
   * With a null default, the provider throws IllegalArgumentException when the source extra is
   * absent or not a String, so launching without it fails inside onCreate.
   */
  private final Lazy appEntranceSourceDelegate = LazyKt.a(
      new StringExtraProvider(this, IntentArgs.APP_ENTRANCE_SOURCE, null)
  );

  /**
   * With a null default, getSearchId returns null when the extra is missing or not an Integer, and
   * that null is passed on to the navigator.
   */
  private final Lazy searchIdDelegate = LazyKt.a(
      new IntExtraProvider(this, IntentArgs.SEARCH_ID, null)
  );

  @Inject
  public SCAppShortcutsManagementActivityNavigator navigator;

  @Inject
  public AppShortcutPresenter appShortcutManagementPresenter;

  @Override
  protected boolean shouldShowNavigation() {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The view must be attached before the source is passed on, because the presenter opens
    // screens through getView; in the reverse order the shortcut would be reported but no screen
    // opened.
    appShortcutManagementPresenter.attachView(this);
    appShortcutManagementPresenter.onAppEntranceSource(getAppEntranceSource());
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    appShortcutManagementPresenter.detachView();
  }

  @Override
  public void openRecentSearchScreen() {
    navigator.openShortcuts(getSearchId());
  }

  @Override
  public void openSavedJobsScreen() {
    navigator.openJobSearch();
  }

  private String getAppEntranceSource() {
    Lazy lazy = this.appEntranceSourceDelegate;
    KProperty property = delegatedProperties[0];
    return (String) lazy.getValue();
  }


  private Integer getSearchId() {
    Lazy lazy = this.searchIdDelegate;
    KProperty property = delegatedProperties[1];
    return (Integer) lazy.getValue();
  }

  private static final class IntentArgs {
    static final String APP_ENTRANCE_SOURCE = "appEntranceSource";
    static final String SEARCH_ID = "searchId";

    private IntentArgs() {
    }
  }

  public static final class IntentBuilder {

    public static final IntentBuilder INSTANCE;

    private IntentBuilder() {
    }

    public static Intent createIntent(Context context, int searchId) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      // Example: createIntent(context, 42) yields an intent for this activity carrying searchId 42
      // and appEntranceSource "recent_search", so onCreate routes to openRecentSearchScreen and
      // the navigator gets 42.
      Intent intent = INSTANCE.createBaseIntent(context).putExtra(IntentArgs.SEARCH_ID, searchId);
      Intrinsics.checkExpressionValueIsNotNull(intent, "getBaseAppShortcutIntent…Args.SEARCH_ID, searchId)");
      return intent;
    }

    private Intent createBaseIntent(Context context) {
      Intent intent = new Intent(context, SCAppShortcutsManagementActivity.class)
          .setAction("android.intent.action.VIEW")
          .setFlags(268468224)
          .putExtra(IntentArgs.APP_ENTRANCE_SOURCE, "recent_search");
      Intrinsics.checkExpressionValueIsNotNull(intent, "Intent(context, SCAppSho…ppShortcut.RECENT_SEARCH)");
      return intent;
    }

    static {
      INSTANCE = new IntentBuilder();
    }
  }
}
