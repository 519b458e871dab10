/*
 * Dialog-when-large variant of the uploading screen. It adds only its layout and an Intent factory
 * without extras.
 */
package com.stepstone.base.presentation.applynow.nativ.fileuploading.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import c.d.b.g_2;
import kotlin.jvm.internal.Intrinsics;

import com.stepstone.borowf01.R;

public final class SCUploadingFileDialogWhenLargeActivity extends SCAbstractUploadingFileActivity {

    public static final Companion Companion2 = new Companion(null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set after the base onCreate has already attached the presenter and opened
        // the chooser.
        setContentView(R.layout.sc_activity_upload_cv_from_edit_cv);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new Intent(context, SCUploadingFileDialogWhenLargeActivity.class);
        }
    }
}
