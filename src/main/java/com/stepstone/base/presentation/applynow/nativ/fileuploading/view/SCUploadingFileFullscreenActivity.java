/*
 * Fullscreen variant of the uploading screen. After the base setup it sets its own layout and
 * hides the applying-offer label, which its view binding fills in. Its Companion builds an Intent
 * without extras.
 */
package com.stepstone.base.presentation.applynow.nativ.fileuploading.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import c.d.b.g_2;
import kotlin.jvm.internal.Intrinsics;

import com.stepstone.borowf01.R;

public final class SCUploadingFileFullscreenActivity extends SCAbstractUploadingFileActivity {

    public static final Companion Companion3 = new Companion(null);

    @Nullable
    @BindView
    public TextView applyingOfferLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sc_activity_upload_cv);
        // Although marked @Nullable, a missing label is treated as an error and throws here.
        TextView textView = applyingOfferLabel;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applyingOfferLabel");
        }
        // 4 is View.INVISIBLE, so the label is hidden but still takes up its space in the layout.
        textView.setVisibility(4);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new Intent(context, SCUploadingFileFullscreenActivity.class);
        }
    }
}
