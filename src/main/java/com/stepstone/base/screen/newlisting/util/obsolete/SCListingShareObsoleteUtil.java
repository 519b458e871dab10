/*
 * Holds four sharing-related collaborators for each activity scope. The factory passes in the
 * Activity, and field injection then fills the public fields.
 */
package com.stepstone.base.screen.newlisting.util.obsolete;

import android.app.Activity;

import app.repository.ConfigRepository;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.SCShareIntentProvider;
import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.base.util.deeplink.SCDeferredDeepLinkUtil;

import javax.inject.Inject;

@ActivityScope
public final class SCListingShareObsoleteUtil {

    @Inject
    public SCShareIntentProvider shareIntentProvider;

    @Inject
    public SCIntentUtil intentUtil;

    @Inject
    public ConfigRepository configRepository;

    @Inject
    public SCDeferredDeepLinkUtil deferredDeepLinkUtil;

    /**
     * Runs before field injection, so all four fields are still null inside it.
     */
    @Inject
    public SCListingShareObsoleteUtil(Activity activity) {}
}
