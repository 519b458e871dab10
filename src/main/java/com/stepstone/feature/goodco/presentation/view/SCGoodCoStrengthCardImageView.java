/*
 * A network image view that crops each non-null bitmap it receives before displaying it. It uses a
 * bitmap utility that is injected during construction.
 */
package com.stepstone.feature.goodco.presentation.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;
import com.stepstone.base.util.SCBitmapUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCGoodCoStrengthCardImageView extends NetworkImageView {

    @Inject
    public SCBitmapUtil bitmapUtil;

    public SCGoodCoStrengthCardImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Injection runs inside the constructor, so bitmapUtil is set before any bitmap can reach
        // setImageBitmap.
        DependencyInjector.inject(this);
    }

    public final SCBitmapUtil getBitmapUtil() {
        SCBitmapUtil util = this.bitmapUtil;
        if (util != null) {
            return util;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bitmapUtil");
        throw null;
    }

    public final void setBitmapUtil(SCBitmapUtil util) {
        Intrinsics.checkParameterIsNotNull(util, "<set-?>");
        // Rejects null, so the getter's null check only fires when injection never ran.
        this.bitmapUtil = util;
    }

    // Only the card region of the loaded image is shown.
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // A null bitmap is ignored because super is never called, so the image already shown stays
        // in place.
        if (bitmap != null) {
            SCBitmapUtil util = this.bitmapUtil;
            if (util != null) {
                // Every crop argument is fixed except the third, which follows the width. For
                // example, a 1080-pixel-wide bitmap gets 50, 360, 990 and 240.
                super.setImageBitmap(util.crop(bitmap, 50, 360, bitmap.getWidth() - 90, 240));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bitmapUtil");
                throw null;
            }
        }
    }
}
