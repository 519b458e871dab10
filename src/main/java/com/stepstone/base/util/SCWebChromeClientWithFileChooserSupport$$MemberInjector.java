/*
 * Fills the permission request handler field of SCWebChromeClientWithFileChooserSupport by asking
 * the given scope for an SCPermissionRequestHandler.
 */
package com.stepstone.base.util;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCWebChromeClientWithFileChooserSupport$$MemberInjector implements MemberInjector<SCWebChromeClientWithFileChooserSupport> {
    @Override // toothpick.MemberInjector
    public void inject(SCWebChromeClientWithFileChooserSupport target, Scope scope) {
        target.permissionRequestHandler = scope.getInstance(SCPermissionRequestHandler.class);
    }
}
