/*
 * Shows an animated app-rating prompt inside a list row and walks the user through its screens.
 * bindViews must run first, since every later step reads the views it stores. show() waits 300 ms,
 * grows the prompt container as a circular reveal from the favourite star's centre, hides the
 * header row, and a second later fades in the "enjoying" layout. The yes and no buttons there lead
 * to the rate-us or send-feedback scene. Each button in those last two scenes calls the tracking
 * repository and the rating service, then fades the prompt out and restores the header row.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;

import androidx.transition.Fade;
import androidx.transition.Scene;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.stepstone.base.R;
import com.stepstone.base.common.component.star.SCStar;
import app.repository.EventTrackingRepository;
import com.stepstone.base.domain.service.AppRatingService;
import com.stepstone.base.presentation.common.navigator.SCFeedbackNavigator;
import com.stepstone.base.presentation.splash.navigator.SCAppRatingNavigator;
import com.stepstone.base.util.animation.transition.TransitionListenerAdapter;

import javax.inject.Inject;

public final class SCRatingPromptAnimations {

    /**
     * The reveal runs for 500 ms and starts 300 ms after show() is called.
     */
    private static final long RATING_PROMPT_REVEAL_DURATION = 500L;
    private static final long RATING_PROMPT_REVEAL_DELAY = 300L;

    private final EventTrackingRepository eventTrackingRepository;
    private final AppRatingService appRatingService;
    private final SCAppRatingNavigator ratingNavigator;
    private final SCFeedbackNavigator feedbackNavigator;
    /**
     * These view fields stay null until bindViews runs, and every animation step dereferences
     * them.
     */
    private View itemView;
    private Context context;
    private ViewGroup ratingPrompt;
    private ViewGroup listRow;
    private SCStar star;

    /**
     * Listener for the circular reveal, shared by every reveal this instance starts.
     */
    private final AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {

        @Override
        public void onAnimationStart(final Animator animation) {
            // As the reveal begins, the first-screen content animates to full opacity and zero
            // translation after a 300 ms delay.
            itemView.findViewById(R.id.sc_first_screen_content)
                    .animate()
                    .setStartDelay(300L)
                    .alpha(1F)
                    .translationY(0L)
                    .start();
        }

        @Override
        public void onAnimationEnd(final Animator animation) {
            // The header row is hidden once the reveal has finished; hidePrompt makes it visible
            // again.
            listRow.setVisibility(View.INVISIBLE);
            // Waits 1000 ms on the prompt's message queue before the first scene change.
            ratingPrompt.postDelayed(new Runnable() {
                @Override
                public void run() {
                    runEnjoyingTransition();
                }
            }, 1000);
        }
    };

    /**
     * Each dependency comes from the injection scope through the generated factory.
     */
    @Inject
    public SCRatingPromptAnimations(final EventTrackingRepository eventTrackingRepository, final AppRatingService appRatingService, final SCAppRatingNavigator ratingNavigator, final SCFeedbackNavigator feedbackNavigator) {
        this.eventTrackingRepository = eventTrackingRepository;
        this.appRatingService = appRatingService;
        this.ratingNavigator = ratingNavigator;
        this.feedbackNavigator = feedbackNavigator;
    }

    /**
     * Looks up the views by id. The casts throw if a view has another type, and a missing id
     * leaves a null field that fails later.
     */
    public void bindViews(final Context context, final View view) {
        this.context = context;
        this.itemView = view;
        this.ratingPrompt = (ViewGroup) view.findViewById(R.id.sc_rating_prompt_container);
        this.listRow = (ViewGroup) view.findViewById(R.id.sc_listing_header_component);
        this.star = (SCStar) view.findViewById(R.id.sc_component_favourite_star);
    }

    public void show() {
        revealPrompt();
    }

    private void revealPrompt() {
        // Reveals the prompt as a circle growing from the centre of the favourite star.
        Runnable startRunnable = new Runnable() {
            @Override
            public void run() {
                // The star's bounds are mapped into listRow's coordinates, and that centre is then
                // used directly as the reveal origin inside ratingPrompt.
                final Rect sourceRect = new Rect();
                star.getDrawingRect(sourceRect);
                listRow.offsetDescendantRectToMyCoords(star, sourceRect);
                sourceRect.exactCenterY();
                final int cx = (int) sourceRect.exactCenterX();
                final int cy = (int) sourceRect.exactCenterY();

                // The final radius is the larger side of the container, so a 1080 by 300 container
                // gives a radius of 1080.
                final int finalRadius = Math.max(ratingPrompt.getWidth(), ratingPrompt.getHeight());
                final Animator anim = ViewAnimationUtils.createCircularReveal(ratingPrompt, cx, cy, 0, finalRadius);
                anim.setDuration(RATING_PROMPT_REVEAL_DURATION);
                anim.setInterpolator(new AccelerateDecelerateInterpolator());
                anim.addListener(listener);
                // The container is made visible just before the reveal starts, so the growing
                // circle is drawn.
                ratingPrompt.setVisibility(View.VISIBLE);
                anim.start();
            }
        };

        // The reveal is built inside the posted runnable, so the sizes and positions it reads are
        // the ones current after the 300 ms delay.
        ratingPrompt.postDelayed(startRunnable, RATING_PROMPT_REVEAL_DELAY);
    }

    private void runEnjoyingTransition() {
        // Entering the scene replaces the container's children with the inflated layout, so views
        // from the previous screen are gone.
        final Scene scene = Scene.getSceneForLayout(ratingPrompt, R.layout.sc_component_rating_prompt_enjoying_app, context);

        final Transition transition = new Fade()
                .setDuration(300)
                .addListener(new TransitionListenerAdapter() {

                    @Override
                    public void onTransitionStart(final Transition transition) {
                        // The new layout is already in place when the transition starts, so its
                        // buttons can be found and wired here.
                        bindEnjoyingButtons();
                    }

                    @Override
                    public void onTransitionEnd(final Transition transition) {
                        // Calls w() and a(-1) only when f() does not already return -1.
                        if (appRatingService.f() != -1) {
                            eventTrackingRepository.w();
                            appRatingService.a(-1);
                        }
                    }
                });

        TransitionManager.go(scene, transition);
    }

    private void bindEnjoyingButtons() {
        final String enjoyAppMessage = context.getResources().getString(R.string.sc_rating_prompt_enjoying_app_message);
        final String appName = context.getResources().getString(R.string.sc_settings_application_name);
        final TextView tv = itemView.findViewById(R.id.sc_rating_prompt_enjoy_message);
        // The app name is passed as the format argument of the localised message.
        tv.setText(String.format((enjoyAppMessage), appName));

        itemView.findViewById(R.id.sc_rating_prompt_enjoying_no_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                runFeedbackTransition();
            }
        });

        itemView.findViewById(R.id.sc_rating_prompt_enjoying_yes_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                runRateTransition();
            }
        });
    }

    private void runFeedbackTransition() {
        final Scene scene = Scene.getSceneForLayout(ratingPrompt, R.layout.sc_component_rating_prompt_send_feedback, context);

        final Transition transition = new Fade()
                .removeTarget(R.id.sc_dialog_app_rating_balloons)
                .setDuration(300)
                .addListener(new TransitionListenerAdapter() {
                    @Override
                    public void onTransitionEnd(final Transition transition) {
                        // After the scene fade ends, the feedback content animates to full opacity
                        // and zero translation.
                        itemView.findViewById(R.id.sc_rating_prompt_feedback_screen_content).animate()
                                .setDuration(300)
                                .alpha(1f)
                                .translationY(0L)
                                .start();

                        // Unlike the enjoying scene, this scene's buttons are wired only after the
                        // transition ends.
                        bindFeedbackButtons();

                        eventTrackingRepository.B();
                    }
                });

        TransitionManager.go(scene, transition);
    }

    private void bindFeedbackButtons() {
        // Declining feedback records the choice and calls a() before hiding the prompt.
        itemView.findViewById(R.id.sc_rating_prompt_feedback_no_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                eventTrackingRepository.s();
                appRatingService.a();
                hidePrompt();
            }
        });

        // Accepting feedback also opens the feedback screen through the navigator before the
        // prompt fades.
        itemView.findViewById(R.id.sc_rating_prompt_feedback_ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                eventTrackingRepository.c();
                appRatingService.a();
                feedbackNavigator.a();
                hidePrompt();
            }
        });
    }

    private void runRateTransition() {
        final Scene scene = Scene.getSceneForLayout(ratingPrompt, R.layout.sc_component_rating_prompt_rate_us, context);

        final Transition transition = new Fade()
                .removeTarget(R.id.sc_dialog_app_rating_balloons)
                .setDuration(300)
                .addListener(new TransitionListenerAdapter() {
                    @Override
                    public void onTransitionEnd(final Transition transition) {
                        // Fades the rate-us content in the same way the feedback scene does.
                        itemView.findViewById(R.id.sc_rating_prompt_rating_screen_content).animate()
                                .setDuration(300)
                                .alpha(1f)
                                .translationY(0L)
                                .start();

                        bindRateButtons();

                        eventTrackingRepository.K();
                    }
                });

        TransitionManager.go(scene, transition);
    }

    private void bindRateButtons() {
        final Button noButton = (Button) itemView.findViewById(R.id.sc_rating_prompt_rate_no_btn);
        final Button laterButton = (Button) itemView.findViewById(R.id.sc_rating_prompt_rate_later_btn);
        final Button okButton = (Button) itemView.findViewById(R.id.sc_rating_prompt_rate_ok_btn);

        // When d() returns false, the later button is removed and the no button is shown;
        // otherwise both keep the layout's visibility.
        if (!appRatingService.d()) {
            laterButton.setVisibility(View.GONE);
            noButton.setVisibility(View.VISIBLE);
        }

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                eventTrackingRepository.Q();
                appRatingService.a();
                hidePrompt();
            }
        });

        // The later path calls b() instead of a(), which every other closing button uses.
        laterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                eventTrackingRepository.H();
                appRatingService.b();
                hidePrompt();
            }
        });

        // The rating navigator is called first, then the tracking call and a() follow, and finally
        // the prompt fades out.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                ratingNavigator.a();
                eventTrackingRepository.d();
                appRatingService.a();
                hidePrompt();
            }
        });
    }

    /**
     * Fades the whole prompt to transparent over 300 ms. The header row becomes visible as the
     * fade starts, so it shows through, and the container is set to GONE when the fade ends.
     */
    private void hidePrompt() {
        ratingPrompt.animate()
                .setDuration(300)
                .alpha(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(final Animator animation) {
                        listRow.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(final Animator animation) {
                        ratingPrompt.setVisibility(View.GONE);
                    }
                })
                .start();
    }
}
