/*
 * Returns the referrer Uri reported by Activity.getReferrer for the current activity while keeping
 * the launching intent's referrer extras in place. On versions below Lollipop MR1 it returns null.
 */
package com.stepstone.base.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.stepstone.base.core.common.os.OsVersion;
import com.stepstone.base.util.dependencies.ActivityScope;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

@ActivityScope
public final class SCReferrerExtractor {

    private final Activity activity;

    @Inject
    public SCReferrerExtractor(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
    }

    @SuppressLint("InlinedApi")
    public final Uri getReferrerUri() {
        // Activity.getReferrer exists only from API 22, hence this version guard and the
        // InlinedApi suppression.
        if (OsVersion.isBelowLollipopMr1()) {
            return null;
        }
        // The referrer extras are removed while reading the referrer and restored afterwards
        Intent intent = this.activity.getIntent();
        Uri parcelableExtra = intent.getParcelableExtra("android.intent.extra.REFERRER");
        String stringExtra = intent.getStringExtra("android.intent.extra.REFERRER_NAME");
        // Activity.getReferrer returns these extras first when they are present, so removing them
        // makes it report the referrer recorded by the system rather than one supplied in the
        // intent.
        intent.removeExtra("android.intent.extra.REFERRER");
        intent.removeExtra("android.intent.extra.REFERRER_NAME");
        Uri referrer = this.activity.getReferrer();
        // Putting both back leaves the intent as other readers expect; if an extra was absent, its
        // key now exists with a null value.
        intent.putExtra("android.intent.extra.REFERRER", parcelableExtra);
        intent.putExtra("android.intent.extra.REFERRER_NAME", stringExtra);
        return referrer;
    }
}
