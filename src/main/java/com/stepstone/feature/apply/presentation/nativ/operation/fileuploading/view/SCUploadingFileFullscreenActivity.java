/*
 * Provides the fullscreen variant of the upload screen: its companion builds an explicit intent
 * for this class, and onCreate inflates the upload layout and then hides the applying-offer label.
 */
package com.stepstone.feature.apply.presentation.nativ.operation.fileuploading.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.stepstone.feature.apply.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SCUploadingFileFullscreenActivity extends SCAbstractUploadingFileActivity {
    public static final Companion Companion2 = new Companion(null);
    public TextView applyingOfferLabel;

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new Intent(context, SCUploadingFileFullscreenActivity.class);
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sc_activity_upload_cv);
        // The label must be bound by the time setContentView returns; a null field throws an
        // uninitialized-property exception.
        TextView textView = this.applyingOfferLabel;
        if (textView != null) {
            // 4 is View.INVISIBLE, which hides the label while keeping its layout space, unlike
            // GONE.
            textView.setVisibility(4);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("applyingOfferLabel");
            throw null;
        }
    }
}
