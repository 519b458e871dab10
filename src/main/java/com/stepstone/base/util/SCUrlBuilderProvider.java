/*
 * Constructs an SCUrlBuilder from the Application; its injected fields are filled separately by
 * SCUrlBuilderMembersInjector.
 */
package com.stepstone.base.util;

import android.app.Application;

import providers.Provider2;

public final class SCUrlBuilderProvider implements Provider2 {
    public static SCUrlBuilder newInstance(Application application) {
        return new SCUrlBuilder(application);
    }
}
