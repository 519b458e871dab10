/*
 * A list row that offers the user's current location. Its icon looks enabled or disabled through
 * the view's activated state. Construction inflates and binds the view, injects its helpers,
 * builds the icon drawable and installs the touch listener. It then starts in ObtainLocationState
 * and derives the activated state from the location permission. As the LocationComponentView of
 * that state, the view exposes icon animation, notifications, activation, state replacement and
 * setValue. Every touch-up is forwarded to whichever state the StateHolder currently holds. The
 * context must be an SCActivity, since getActivity casts to it.
 */
package com.stepstone.base.common.component.autosuggest;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.ButterKnife;

import com.stepstone.base.ColorResources;
import com.stepstone.base.DrawableResources;
import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.component.autosuggest.listener.AutoSuggestListener2;
import com.stepstone.base.core.common.os.permissions.SCPermissionChecker;
import app.repository.PreferencesRepository;
import com.stepstone.base.screen.search.component.obtainlocation.state.LocationComponentState;
import com.stepstone.base.screen.search.component.obtainlocation.state.ObtainLocationState;
import com.stepstone.base.screen.search.component.view.LocationComponentView;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.callbacks.StateHolder;
import com.stepstone.base.util.graphics.drawable.DrawableStateBuilder;
import com.stepstone.base.util.message.SCNotificationUtil;
import com.stepstone.base.util.message.UiMessage;

import javax.inject.Inject;

import timber.log.Timber;

public class SCCurrentLocationComponent extends LinearLayout
        implements LocationComponentView, View.OnTouchListener {

    @Inject
    SCNotificationUtil notificationUtil;
    @Inject
    SCPermissionChecker permissionChecker;
    @Inject
    PreferencesRepository preferencesRepository;
    AppCompatImageView locationIcon;
    private AutoSuggestListener2 autoSuggestListener;
    private StateHolder<LocationComponentState> stateManager;

    public SCCurrentLocationComponent(Context context) {
        super(context);
        init(context, null);
    }

    public SCCurrentLocationComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SCCurrentLocationComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Injection and binding come before setupLocationIcon and updateActivatedState, which use
     * locationIcon, permissionChecker and preferencesRepository. stateManager is created before
     * setState because setState delegates to it.
     */
    private void init(Context context, AttributeSet attrs) {
        inflate(context, LayoutResources.sc_item_auto_suggest_location, this);
        DependencyInjector.inject(this, (Activity) context);
        ButterKnife.bind(this);

        stateManager = new StateHolder<>(this);

        setupLocationIcon();
        setOnTouchListener(this);

        setState(new ObtainLocationState());
        updateActivatedState();
    }

    // Activated state shows the tinted "enabled" icon, otherwise the "disabled" one.
    private void setupLocationIcon() {
        DrawableStateBuilder drawable = new DrawableStateBuilder();

        Drawable locationActivatedDrawable = androidx.core.content.ContextCompat.getDrawable(getContext(), DrawableResources.ic_where_location_enabled_24dp);
        // SRC_IN repaints only the opaque pixels of the enabled icon in the activated colour, so
        // the icon keeps its shape.
        PorterDuffColorFilter filter = new PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(getContext(), ColorResources.sc_auto_suggest_activated_location),
                PorterDuff.Mode.SRC_IN);
        drawable.addFilteredState(new int[]{android.R.attr.state_activated}, locationActivatedDrawable, filter);

        Drawable locationDeactivatedDrawable = androidx.core.content.ContextCompat.getDrawable(getContext(), DrawableResources.ic_where_location_disabled_24dp);
        // A negated attribute matches any state in which activated is not set, so this drawable
        // covers every non-activated case.
        drawable.addState(new int[]{-android.R.attr.state_activated}, locationDeactivatedDrawable);

        locationIcon.setImageDrawable(drawable);
    }

    @Override
    public void startIconAnimation(Animation anim) {
        locationIcon.startAnimation(anim);
    }

    @Override
    public void stopIconAnimation() {
        locationIcon.clearAnimation();
    }

    /**
     * The component is activated in every case except one: permission was already requested, is
     * not granted, and no rationale should be shown. With permission granted it is activated. If
     * not granted and never requested, it is activated. If requested and a rationale should be
     * shown, it is activated. If requested with no rationale, it is deactivated.
     */
    public void updateActivatedState() {
        boolean isPermissionGranted = permissionChecker.isPermissionGranted((Context) getActivity(), ACCESS_FINE_LOCATION);

        if (isPermissionGranted) {
            setActivated(true);
            Timber.d("Permission granted.");
        } else {
            if (preferencesRepository.wasLocationPermissionRequested()) {
                if (permissionChecker.shouldShowRationale(getActivity(), ACCESS_FINE_LOCATION)) {
                    setActivated(true);
                    Timber.d("Should show request permission rationale.");
                } else {
                    setActivated(false);
                    Timber.d("No dialog only snackbar with settings.");
                }
            } else {
                setActivated(true);
                Timber.d("Dialog for permissions not showed yet");
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_UP acts, so one press gives one performClick and one state onTouch.
        // performClick runs first so that click listeners and accessibility still see the click.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            view.performClick();
            stateManager.getState().onTouch(view, motionEvent);
        }

        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

    public void setAutoSuggestListener(AutoSuggestListener2 autoSuggestListener) {
        this.autoSuggestListener = autoSuggestListener;
    }

    @Override
    public SCActivity getActivity() {
        return (SCActivity) getContext();
    }

    @Override
    public void setLocationComponentActivated(Boolean activated) {
        setActivated(activated);
    }

    @Override
    public void showNotification(UiMessage uiMessage) {
        notificationUtil.showMessage(uiMessage);
    }

    /**
     * setAutoSuggestListener must have been called first, because the value is passed straight to
     * the listener without a null check.
     */
    @Override
    public void setValue(String value) {
        autoSuggestListener.onCurrentLocationObtained(value);
    }

    /**
     * Replaces the held state, so every later touch-up goes to the new state object.
     */
    @Override
    public void setState(LocationComponentState obtainLocationState) {
        stateManager.setState(obtainLocationState);
    }
}
