/*
 * Loads drawables from the activity's resources, either tinted with a color resource or as
 * animated vector drawables.
 */
package com.stepstone.base.util;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.stepstone.base.util.dependencies.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public class SCDrawableUtil {

    private Activity activity;

    @Inject
    public SCDrawableUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * Defaults to shared, so the tint can reach other drawables loaded from the same resource.
     */
    public Drawable getTintedDrawable(int drawableId, int colorId) {
        return getTintedDrawable(drawableId, colorId, true);
    }

    /**
     * Drawables loaded from one resource share constant state, so tinting without mutate recolors
     * every other user of that drawable. Passing shared as false mutates first, which keeps the
     * tint local.
     */
    public Drawable getTintedDrawable(int drawableId, int colorId, boolean shared) {
        Drawable drawable = ContextCompat.getDrawable(activity, drawableId);

        if (!shared) {
            drawable.mutate();
        }

        drawable.setColorFilter(ContextCompat.getColor(activity, colorId), PorterDuff.Mode.SRC_IN);

        return drawable;
    }

    public AnimatedVectorDrawableCompat getAnimatedVectorDrawable(int drawableId) {
        return AnimatedVectorDrawableCompat.create(activity, drawableId);
    }
}
