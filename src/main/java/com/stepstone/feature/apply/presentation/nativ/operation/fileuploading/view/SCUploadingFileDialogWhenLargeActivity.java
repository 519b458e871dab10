/*
 * Upload-screen activity that sets the sc_activity_upload_cv_from_edit_cv layout; its
 * IntentFactory builds the intent that launches it.
 */
package com.stepstone.feature.apply.presentation.nativ.operation.fileuploading.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.feature.apply.common.Layouts;

public final class SCUploadingFileDialogWhenLargeActivity extends SCAbstractUploadingFileActivity {
  
    public static final IntentFactory Companion = new IntentFactory();
  
    public static final class IntentFactory {
        private IntentFactory() {
        }

        public final Intent createIntent(Context context) {
            // The intent carries nothing but the target class.
            return new Intent(context, SCUploadingFileDialogWhenLargeActivity.class);
        }
    }
    
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is set after super.onCreate, so the superclass setup runs first.
        setContentView(Layouts.sc_activity_upload_cv_from_edit_cv);
    }
}
