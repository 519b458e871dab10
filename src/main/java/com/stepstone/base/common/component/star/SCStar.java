/*
 * A star image view whose behaviour comes from a swappable SCStarState kept in a StateHolder. A
 * click is handled first by the current state's onClick. The star then plays its animation inside
 * its parent and tells an optional StarClickListener, using the tag "listing_header". setActivated
 * moves between SelectedState and UnselectedState.
 */
package com.stepstone.base.common.component.star;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.stepstone.base.DrawableResources;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.component.star.state.SCStarState;
import com.stepstone.base.common.component.star.state.SelectedState;
import com.stepstone.base.common.component.star.state.UnselectedState;
import com.stepstone.base.util.callbacks.ActivityAwareListener;
import com.stepstone.base.util.callbacks.StateHolder;
import com.stepstone.base.util.callbacks.Stateful;

public class SCStar extends AppCompatImageView implements Stateful<SCStarState>, ActivityAwareListener, View.OnClickListener {
    /**
     * Package-visible, so code in this package can reach or replace the animation handler.
     */
    SCStarAnimationHandler animationHandler;
    private StarClickListener starClickListener;
    private StateHolder<SCStarState> stateHolder;

    public SCStar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.animationHandler = new SCStarAnimationHandler(this);
        this.stateHolder = new StateHolder<>(this);
        // In layout preview the star shows the unselected drawable directly and creates no state
        // object.
        if (!isInEditMode()) {
            setState(new UnselectedState());
        } else {
            setImageResource(DrawableResources.ic_save_not_selected_24dp);
        }
        setOnClickListener(this);
    }

    @Override // com.stepstone.base.util.callbacks.ActivityAwareListener
    public SCActivity getHostActivity() {
        return (SCActivity) getContext();
    }

    public void playAnimation() {
        // The parent is cast to ViewGroup, so the call throws if the parent is some other
        // ViewParent.
        this.animationHandler.animate(this, (ViewGroup) getParent());
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The state handles the click before the animation and the listener run.
        this.stateHolder.getState().onClick(view);
        playAnimation();
        StarClickListener starClickListener2 = this.starClickListener;
        if (starClickListener2 != null) {
            starClickListener2.onStarClicked("listing_header");
        }
    }

    @Override // android.view.View
    public void setActivated(boolean selected) {
        if (selected) {
            // A new state is made only when the current one has a different class, so repeated
            // calls with the same value keep the existing state object.
            if (!SelectedState.class.isInstance(this.stateHolder.getState())) {
                setState(new SelectedState());
            }
        } else if (!UnselectedState.class.isInstance(this.stateHolder.getState())) {
            setState(new UnselectedState());
        }
    }

    public void setOnStarClickListener(StarClickListener starClickListener2) {
        this.starClickListener = starClickListener2;
    }

    @Override // com.stepstone.base.util.callbacks.Stateful
    public void setState(SCStarState state) {
        this.stateHolder.setState(state);
    }
}
