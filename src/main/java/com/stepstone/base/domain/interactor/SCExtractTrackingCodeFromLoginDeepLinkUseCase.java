/*
 * Pulls the tracking code from the "cid" query parameter of a login deep-link Uri. A null Uri
 * yields null without consulting UriExtensions.
 */
package com.stepstone.base.domain.interactor;

import android.net.Uri;

import com.stepstone.base.core.common.extension.UriExtensions;
import usecase.SyncUseCase;

import javax.inject.Inject;

public final class SCExtractTrackingCodeFromLoginDeepLinkUseCase implements SyncUseCase<String, Uri> {

    private static final String EXTRA_TRACKING_CODE = "cid";

    static {
        new Companion();
    }

    @Inject
    public SCExtractTrackingCodeFromLoginDeepLinkUseCase() {

    }

    @Override
    public String execute(Uri data) {
        // UriExtensions.getQueryParam alone decides what comes back when "cid" is missing.
        return data != null ? UriExtensions.getQueryParam(data, EXTRA_TRACKING_CODE) : null;
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
