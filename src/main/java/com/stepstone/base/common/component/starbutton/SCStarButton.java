/*
 * A compound star button that inflates its own layout, binds a star image and a save label, and
 * hands clicks and saved-status updates to a swappable state object held by a StateChanger. The
 * current state decides what a click or a saved/unsaved change does, and states call back into
 * this view to change the label text, the star style or the next state. Favourites access and
 * notification messages are forwarded to the hosting context, which must be an SCActivity that
 * also implements FavouritesBinderProvider. The listing and optional recommendation parameters are
 * kept here for the states to read.
 */
package com.stepstone.base.common.component.starbutton;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.component.star.SCStarAnimationHandler;
import com.stepstone.base.common.component.starbutton.state.SCStarButtonState;
import com.stepstone.base.common.component.starbutton.state.DefaultStarButtonState;
import com.stepstone.base.common.component.starbutton.state.SavedStarButtonState;
import com.stepstone.base.common.entrypoint.RecommendationParams;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.service.SCFavouritesService;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.state.ContextProvider;
import com.stepstone.base.util.state.StateHolder;
import com.stepstone.base.util.state.StateChanger;
import com.stepstone.base.util.message.MessageHandler;
import com.stepstone.base.util.message.NotificationMessage;
import com.stepstone.borowf01.R;

public class SCStarButton extends LinearLayout implements SCFavouritesService.FavouritesBinderProvider, ContextProvider, StateHolder<SCStarButtonState>, MessageHandler {

    @BindView(R.id.st_star_image)
    ImageView starImage;
    @BindView(R.id.st_listing_save_label)
    TextView saveLabel;
    /**
     * Created in the constructor from the bound star image, so it exists only after binding.
     */
    SCStarAnimationHandler starAnimationHandler;

    /**
     * Holds the current state; every click and saved-status change is delegated to it.
     */
    private StateChanger<SCStarButtonState> stateChanger;
    @Nullable
    private RecommendationParams recommendationParams;
    private Listing listing;

    @Override
    public Context getActivityContext() {
        return getActivity();
    }

    public SCStarButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Runs before inflation so a host that cannot supply the favourites binder fails at
        // construction rather than on first use; layout preview skips the check.
        validateContext(context);

        // attachToRoot is true so the inflated children become children of this layout, which
        // ButterKnife then searches to fill starImage and saveLabel.
        LayoutInflater.from(context).inflate(R.layout.sc_btn_star, this, true);

        ButterKnife.bind(this);

        // Needs starImage, so it must follow binding.
        starAnimationHandler = new SCStarAnimationHandler(starImage);
        // getActivity casts the context to SCActivity, so the context must be an SCActivity as
        // well as a binder provider.
        DependencyInjector.inject(this, getActivity());
        // The state changer must exist before setState, which delegates to it.
        stateChanger = new StateChanger<>(this);

        configureClipping();

        setState(new DefaultStarButtonState());
        // Goes through the override below, so the label is activated too.
        setActivated(true);
    }

    private void configureClipping() {
        // Turned off so children may draw beyond this layout's padding and bounds.
        setClipToPadding(false);
        setClipChildren(false);
    }

    private void validateContext(Context context) {
        if (!isInEditMode() && !(context instanceof SCFavouritesService.FavouritesBinderProvider)) {
            throw new IllegalStateException("Activity must implement SCFavouritesService.FavouritesBinderProvider!");
        }
    }

    @OnClick
    public void onStarButtonClick(View view) {
        // The state reacts first, then the star animates regardless of what the state did.
        stateChanger.getState().onClick(view);
        animateStar();
    }

    public void animateStar() {
        // Casts the parent to ViewGroup, so this view must sit inside one.
        starAnimationHandler.animate(starImage, (ViewGroup) getParent());
    }

    public ImageView getStarImage() {
        return starImage;
    }

    public TextView getSaveLabel() {
        return saveLabel;
    }

    public void setListing(Listing listing) {
        this.listing = listing;
        // Each new listing resets the state to SavedStarButtonState.
        this.setState(new SavedStarButtonState());
    }

    public Listing getListing() {
        return listing;
    }

    public void setRecommendationParams(@Nullable RecommendationParams recommendationParams) {
        this.recommendationParams = recommendationParams;
    }

    @Nullable
    public RecommendationParams getRecommendationParams() {
        return recommendationParams;
    }

    @Override
    public void postMessage(NotificationMessage message) {
        getActivity().postMessage(message);
    }

    public void setEnabledWithCheck(boolean isSaved) {
        // Only forwards the saved flag to the current state; any enabling happens inside that
        // state.
        stateChanger.getState().onSavedChanged(isSaved);
    }

    @Override
    public SCFavouritesService.FavouritesBinder getFavouritesBinder() {
        // Relies on the context type checked in the constructor.
        return ((SCFavouritesService.FavouritesBinderProvider) getContext()).getFavouritesBinder();
    }

    public void setSaveLabelText(@StringRes int resId) {
        getSaveLabel().setText(resId);
    }

    public SCActivity getActivity() {
        return (SCActivity) getContext();
    }

    @Override
    public void setState(SCStarButtonState state) {
        stateChanger.changeState(state);
    }

    @Override
    public void setEnabled(boolean enabled) {
        g.a.a_2.b("setEnabled: %s", enabled);
        super.setEnabled(enabled);
        // Mirrored to the label so its enabled styling follows the button.
        saveLabel.setEnabled(enabled);
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        saveLabel.setActivated(activated);
    }

    public void setLabelVisible(boolean visible) {
        // GONE also removes the label's space from the layout.
        saveLabel.setVisibility(visible ? VISIBLE : GONE);
    }

    public StateChanger<SCStarButtonState> getStateChanger() {
        return stateChanger;
    }
}
