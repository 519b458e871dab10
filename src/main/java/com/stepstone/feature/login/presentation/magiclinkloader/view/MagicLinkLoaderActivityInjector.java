/*
 * Declares one operation that supplies the dependencies of a given magic-link loader activity.
 */
package com.stepstone.feature.login.presentation.magiclinkloader.view;

public interface MagicLinkLoaderActivityInjector {
    void inject(SCMagicLinkLoaderActivity magicLinkLoaderActivity);
}
