/*
 * Gives a star ImageView its saved or not-saved look. Each state pairs a fixed drawable with its
 * own tint color, applied through the injected drawable helper. One instance lives in each
 * activity scope.
 */
package com.stepstone.base.util.view;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.stepstone.base.ColorResources;
import com.stepstone.base.DrawableResources;
import com.stepstone.base.util.SCDrawableUtil;
import com.stepstone.base.util.dependencies.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public class SCStarViewUtil {

    /**
     * Package-private so the Toothpick member injector can assign it; it stays null until
     * injection, and both setters depend on it.
     */
    @Inject SCDrawableUtil drawableUtil;

    public void setStarNotSelected(ImageView view) {
        Drawable drawable = drawableUtil.getTintedDrawable(DrawableResources.ic_save_not_selected_24dp, ColorResources.sc_component_star_not_selected, false);

        view.setImageDrawable(drawable);
    }

    public void setStarSelected(ImageView view) {
        Drawable drawable = drawableUtil.getTintedDrawable(DrawableResources.ic_save_selected_24dp, ColorResources.sc_component_star_button_selected_enabled, false);

        view.setImageDrawable(drawable);
    }
}
