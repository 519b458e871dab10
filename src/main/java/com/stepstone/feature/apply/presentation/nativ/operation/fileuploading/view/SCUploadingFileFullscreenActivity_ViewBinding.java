/*
 * Binds the applying-offer label of the fullscreen upload activity. The window's decor view is the
 * lookup root unless a view is given.
 */
package com.stepstone.feature.apply.presentation.nativ.operation.fileuploading.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.feature.apply.common.ViewIds;

public final class SCUploadingFileFullscreenActivity_ViewBinding implements Unbinder {

    public SCUploadingFileFullscreenActivity_ViewBinding(SCUploadingFileFullscreenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SCUploadingFileFullscreenActivity_ViewBinding(SCUploadingFileFullscreenActivity target, View source) {
        target.applyingOfferLabel = Utils.b(source, ViewIds.sc_fragment_cv_upload_applying_offer_label, "field 'applyingOfferLabel'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
