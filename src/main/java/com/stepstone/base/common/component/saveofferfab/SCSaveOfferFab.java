/*
 * A floating action button that keeps a "saved" flag and flips it on every click. Before the flip
 * it notifies an optional StarClickListener with the tag "listing_floating". The flag is shown
 * through an extra drawable state, is_saved, so state-list drawables can change the button's look.
 * Clicks reach handleFabClick through a function object registered with ViewClickBinder. setSaved
 * calls refreshDrawableState, which makes the view rebuild its state through
 * onCreateDrawableState.
 */
package com.stepstone.base.common.component.saveofferfab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.stepstone.base.AttrIds;
import com.stepstone.base.common.component.star.StarClickListener;
import com.stepstone.base.util.click.ViewClickBinder;

import i.a0.e_2;
import i.r;
import i.x.d.g_2;
import i.x.d.i_2;
import kotlin.jvm.internal.Intrinsics;
import i.x.d.w;

public final class SCSaveOfferFab extends FloatingActionButton {
    /**
     * A one-entry state set that is merged into the drawable state only while saved is true.
     */
    private static final int[] savedStateSet;
    private boolean saved;
    private StarClickListener starClickListener;

    static {
        new Companion(null);
        savedStateSet = new int[]{AttrIds.is_saved};
    }

    /* Function reference to onFabClicked, used as the click action of the button. */
    private static final class FabClickFunction extends i_2 implements i.x.c.a {
        public final void handleClick() {
            SCSaveOfferFab.handleFabClick((SCSaveOfferFab) this.receiver);
        }

        @Override
        public final String j() {
            return "onFabClicked";
        }

        @Override
        public final e_2 k() {
            return w.a(SCSaveOfferFab.class);
        }

        @Override
        public final String m() {
            return "onFabClicked()V";
        }

        FabClickFunction(SCSaveOfferFab fab) {
            super(0, fab);
        }

        @Override
        public Object f() {
            handleClick();
            return r.a;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 defaultConstructorMarker) {
            this();
        }
    }

    public SCSaveOfferFab(Context context) {
        // Mask 6 sets bits 2 and 4, so the bridge constructor replaces both attributeSet and the
        // style argument with defaults and ends up calling (context, null, 0).
        this(context, null, 0, 6, null);
    }

    public static final int[] mergeDrawableStates(int[] toMergeWith, int[] suggestedStates) {
        return ImageButton.mergeDrawableStates(toMergeWith, suggestedStates);
    }

    public SCSaveOfferFab(Context context, AttributeSet attributeSet) {
        // Mask 4 sets only bit 4, so the given attributeSet is kept and the style argument becomes
        // 0.
        this(context, attributeSet, 0, 4, null);
    }

    public SCSaveOfferFab(Context context, AttributeSet attributeSet, int i2) {
        super(context, attributeSet, i2);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The click binding lives in the three-argument constructor, which every other constructor
        // delegates to, so every instance is wired the same way.
        ViewClickBinder.setOnClick(this, new FabClickFunction(this));
    }

    @Override
    public int[] onCreateDrawableState(int i2) {
        // Asks for one extra slot at the end of the array; mergeDrawableStates writes is_saved
        // into that free slot in place, which is why its return value is ignored below.
        int[] onCreateDrawableState = super.onCreateDrawableState(i2 + 1);
        if (this.saved) {
            mergeDrawableStates(onCreateDrawableState, savedStateSet);
        }
        Intrinsics.checkExpressionValueIsNotNull(onCreateDrawableState, "drawableState");
        return onCreateDrawableState;
    }

    public final void setOnStarClickListener(StarClickListener starClickListener2) {
        this.starClickListener = starClickListener2;
    }

    /**
     * Call this from code that knows the real saved status; refreshing the drawable state makes
     * the is_saved state appear or disappear right away.
     */
    public final void setSaved(boolean z) {
        this.saved = z;
        refreshDrawableState();
    }

    public static final void handleFabClick(SCSaveOfferFab fab) {
        fab.toggleSaved();
    }

    /**
     * Bridge for default arguments: if bit 2 of the mask is set, attributeSet becomes null; if bit
     * 4 is set, the style argument becomes 0.
     */
    public SCSaveOfferFab(Context context, AttributeSet attributeSet, int i2, int i3, g_2 defaultConstructorMarker) {
        this(context, (i3 & 2) != 0 ? null : attributeSet, (i3 & 4) != 0 ? 0 : i2);
    }

    /**
     * The listener is told before the flag flips, and the flip happens even when no listener is
     * set.
     */
    private final void toggleSaved() {
        StarClickListener starClickListener2 = this.starClickListener;
        if (starClickListener2 != null) {
            starClickListener2.onStarClicked("listing_floating");
        }
        setSaved(!this.saved);
    }

    /**
     * true animates the button in through show(); false animates it out through hide().
     */
    public final void setShownState(boolean z) {
        if (z) {
            show();
        } else {
            hide();
        }
    }

    /**
     * The first resource id tints the icon image and the second tints the button background; both
     * are resolved through the view's context.
     */
    public final void applyTints(int i2, int i3) {
        setImageTintList(d.a.k.a.a.b(getContext(), i2));
        setSupportBackgroundTintList(d.a.k.a.a.b(getContext(), i3));
    }

}
