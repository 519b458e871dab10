/*
 * Takes an SCAppShortcutUtil and the Application from the given Toothpick scope and stores them in
 * the matching injected fields of an SCCreateOrUpdateRecentSearchAppShortcut.
 */
package com.stepstone.base.common.content.state;

import android.app.Application;

import com.stepstone.base.util.appshortcuts.SCAppShortcutUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateOrUpdateRecentSearchAppShortcut__MemberInjector implements MemberInjector<SCCreateOrUpdateRecentSearchAppShortcut> {
    @Override // toothpick.MemberInjector
    public void inject(SCCreateOrUpdateRecentSearchAppShortcut target, Scope scope) {
        target.appShortcutUtil = scope.getInstance(SCAppShortcutUtil.class);
        target.application = scope.getInstance(Application.class);
    }
}
