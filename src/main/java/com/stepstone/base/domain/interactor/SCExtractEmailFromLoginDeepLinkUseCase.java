/*
 * Reads the "email" query parameter from a login deep-link Uri synchronously. It returns null when
 * the Uri is null, and Android's getQueryParameter also gives null when the parameter is absent.
 */
package com.stepstone.base.domain.interactor;

import android.net.Uri;

import usecase.SyncUseCase;

import javax.inject.Inject;

public final class SCExtractEmailFromLoginDeepLinkUseCase implements SyncUseCase<String, Uri> {

    private static final String EXTRA_EMAIL = "email";

    static {
        new Companion();
    }

    @Inject
    public SCExtractEmailFromLoginDeepLinkUseCase() {

    }

    @Override
    public String execute(Uri data) {
        return data != null ? data.getQueryParameter(EXTRA_EMAIL) : null;
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
