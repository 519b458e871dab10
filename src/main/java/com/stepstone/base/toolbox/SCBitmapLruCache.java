package com.stepstone.base.toolbox;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import androidx.collection.LruCache;

import com.android.volley.toolbox.ImageLoader;

import javax.inject.Inject;

public class SCBitmapLruCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

    @Inject
    public SCBitmapLruCache(Application application) {
        this(getDefaultCacheSize(application));
    }

    /**
     * @param maxSize for caches that do not override {@link #sizeOf}, this is
     *                the maximum number of entries in the cache. For all other caches,
     *                this is the maximum sum of the sizes of the entries in this cache.
     */
    public SCBitmapLruCache(int maxSize) {
        super(maxSize);
    }

    public static int getDefaultCacheSize(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Byte budget for about three full-screen bitmaps at 4 bytes per pixel, e.g. 1080 × 1920 ×
        // 4 × 3 = 24,883,200.
        return displayMetrics.widthPixels * displayMetrics.heightPixels * 4 * 3;
    }

    @Override
    public void putBitmap(String key, Bitmap bitmap) {
        put(key, bitmap);
    }

    @Override
    public Bitmap getBitmap(String key) {
        return get(key);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // Entries are weighed in bytes, so maxSize is a byte budget, not an entry count.
        return value.getRowBytes() * value.getHeight();
    }
}
