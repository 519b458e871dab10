package com.stepstone.base.util;

import android.graphics.Bitmap;

import javax.inject.Inject;

public class SCBitmapUtil {

    @Inject
    public SCBitmapUtil() {
    }

    /**
     * Returns the part of the bitmap that starts at (x, y) and spans width by height pixels. The
     * area must lie inside the bitmap.
     */
    public Bitmap crop(Bitmap bitmap, int x, int y, int width, int height) {
        return Bitmap.createBitmap(bitmap, x, y, width, height);
    }
}
