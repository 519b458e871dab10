/*
 * Forwards a deep link to the resolver activity and adds the referrer URI from the injected
 * extractor to the outgoing intent.
 */
package com.stepstone.base.presentation.singlejobdeeplinkresolver.view;

import android.content.Intent;

import com.stepstone.base.common.activity.SCAbstractDeepLinkForwardingActivity;
import com.stepstone.base.util.SCReferrerExtractor;

import javax.inject.Inject;

public final class SCSingleJobDeepLinkResolverForwardingActivity extends SCAbstractDeepLinkForwardingActivity {
    @Inject
    public SCReferrerExtractor referrerExtractor;

    public SCSingleJobDeepLinkResolverForwardingActivity() {
        // The base class receives the target activity class that the forwarded intent is sent to.
        super(SCSingleJobDeepLinkResolverActivity.class);
    }

    @Override
    protected void prepareTargetIntent(Intent targetIntent) {
        // The referrer is stored under the standard Android extra key, which
        // ActivityCompat.getReferrer in the target can read.
        targetIntent.putExtra("android.intent.extra.REFERRER", this.referrerExtractor.getReferrerUri());
    }
}
