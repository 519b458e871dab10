/*
 * A share button made of a LinearLayout that inflates its own layout, binds its image with
 * ButterKnife and gets its SCDrawableUtil from the host activity. Clicks are passed on to a
 * ShareClickListener. Enabling or disabling the view also recolours the share icon and enables or
 * disables the image.
 */
package com.stepstone.base.common.component.share;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.stepstone.base.ColorResources;
import com.stepstone.base.DrawableResources;
import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.SCDrawableUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.callbacks.ActivityAwareListener;

import javax.inject.Inject;

public class SCShareButton extends LinearLayout implements ActivityAwareListener {
    @Inject
    public SCDrawableUtil drawableUtil;
    /**
     * Starts as EMPTY, so a click that comes before any listener is set still has an object to
     * call.
     */
    private ShareClickListener shareClickListener = ShareClickListener.EMPTY;
    public ImageView shareImage;

    public SCShareButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must happen before ButterKnife.bind, or shareImage cannot be found. Injection
        // follows, so drawableUtil is ready before setEnabled needs it.
        LayoutInflater.from(context).inflate(LayoutResources.sc_btn_share, this, true);
        ButterKnife.bind(this);
        DependencyInjector.inject(this, getHostActivity());
    }

    private void setIconEnabled(boolean enabled) {
        // Chooses the normal or the disabled share colour and tints the share icon with it again.
        int stateColor = enabled ? ColorResources.sc_component_sharebutton_color : ColorResources.sc_component_sharebutton_color_disabled;
        this.shareImage.setImageDrawable(this.drawableUtil.getTintedDrawable(DrawableResources.ic_icon_share, stateColor));
    }

    @Override // com.stepstone.base.util.callbacks.ActivityAwareListener
    public SCActivity getHostActivity() {
        // Throws ClassCastException if the context is not an SCActivity itself, such as a wrapping
        // context.
        return (SCActivity) getContext();
    }

    @OnClick
    public void onStarButtonClick() {
        this.shareClickListener.onShareClick();
    }

    @Override // android.view.View
    public void setEnabled(boolean enabled) {
        // Besides the base enabled state, this recolours the icon and mirrors the state onto the
        // inner image.
        super.setEnabled(enabled);
        setIconEnabled(enabled);
        this.shareImage.setEnabled(enabled);
    }

    public void setOnShareClickListener(ShareClickListener starClickListener) {
        this.shareClickListener = starClickListener;
    }
}
