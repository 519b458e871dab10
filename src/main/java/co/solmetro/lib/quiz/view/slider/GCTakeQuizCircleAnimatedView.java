/*
 * Draws a stroked circle in one child view and, once started, scales it from nothing to full size
 * on both axes over and over, giving a pulsing ring. setup builds the paint, a single circle child
 * centred in this layout, and an AnimatorSet that runs the X and Y scale animators together. start
 * makes the circles visible and runs the set, guarded by the started flag so it runs only once.
 * CircleView draws with the outer paint and strokeWidth fields, so setup must have filled them
 * before it draws.
 */
package co.solmetro.lib.quiz.view.slider;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import app.quiz.res.values.Colors;
import app.quiz.res.values.Dimens;

import java.util.ArrayList;
import java.util.List;

/**
 * Animated circle pulsing background to be used in the background of the take quiz slider
 */
public class GCTakeQuizCircleAnimatedView extends RelativeLayout {

    private Paint paint;
    private int strokeColor;
    private float strokeWidth;
    private float radius;
    /**
     * Set by start so that repeated calls do not start the animator set again.
     */
    private boolean started = false;
    private int animDuration;
    private AnimatorSet animatorSet;
    /**
     * Circle children made visible on start; setup adds one.
     */
    private ArrayList<CircleView> circleViews = new ArrayList<CircleView>();

    public GCTakeQuizCircleAnimatedView(Context context) {
        super(context);
    }

    public GCTakeQuizCircleAnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public GCTakeQuizCircleAnimatedView(Context context, AttributeSet attrs,
                                        int defStyle) {
        super(context, attrs, defStyle);
        setup(context);
    }

    public boolean isStarted() {
        return started;
    }

    private void setup(Context context) {
        // In the layout editor nothing is built, so no circle is added and the animator set stays
        // null.
        if (isInEditMode()) {
            return;
        }

        strokeColor = context.getResources().getColor(Colors.blue_malibu_aa);
        strokeWidth = context.getResources().getDimensionPixelOffset(Dimens.good_co_take_quiz_circle_animated_stroke_width);
        radius = context.getResources().getDimensionPixelOffset(Dimens.good_co_take_quiz_circle_animated_radius);
        // Milliseconds per pulse, shared by both scale animators.
        animDuration = 3000;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(strokeColor);

        // The child is a square with side 2 × (radius + strokeWidth); radius 40 and stroke 4 give
        // 88 px. CircleView then draws at radius 44 − 4 = 40, so the stroke stays inside those
        // bounds.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) ((radius + strokeWidth) * 2), (int) ((radius + strokeWidth) * 2));
        // -1 is RelativeLayout.TRUE, which centres the circle in this layout.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

        animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

        List<Animator> animators = new ArrayList<Animator>();

        CircleView circleView = new CircleView(getContext());
        addView(circleView, layoutParams);
        circleViews.add(circleView);

        // ObjectAnimator resolves "ScaleX" to setScaleX; the scale goes from 0 to 1, and RESTART
        // jumps back to 0 at the start of each cycle.
        ObjectAnimator scaleAnimatorRipple1 = ObjectAnimator.ofFloat(circleView, "ScaleX", new float[]{0.0f, 1f});
        // Each animator repeats by itself because the AnimatorSet has no repeat count of its own.
        scaleAnimatorRipple1.setRepeatCount(ObjectAnimator.INFINITE);
        scaleAnimatorRipple1.setRepeatMode(ObjectAnimator.RESTART);
        scaleAnimatorRipple1.setDuration(animDuration);
        animators.add(scaleAnimatorRipple1);

        ObjectAnimator scaleAnimatorRipple2 = ObjectAnimator.ofFloat(circleView, "ScaleY", new float[]{0.0f, 1f});
        scaleAnimatorRipple2.setRepeatCount(ObjectAnimator.INFINITE);
        scaleAnimatorRipple2.setRepeatMode(ObjectAnimator.RESTART);
        scaleAnimatorRipple2.setDuration(animDuration);
        animators.add(scaleAnimatorRipple2);

        // Both axes scale in step around the default centre pivot, so the ring grows evenly
        // outward.
        animatorSet.playTogether(animators);
    }

    public void start() {
        if (!isStarted()) {
            for (CircleView circleView : circleViews) {
                // Circles start INVISIBLE in their constructor, so they appear only when the pulse
                // begins.
                circleView.setVisibility(View.VISIBLE);
            }
            animatorSet.start();
            started = true;
        }
    }

    private class CircleView extends View {
        public CircleView(Context context) {
            super(context);
            setVisibility(View.INVISIBLE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // size is half the shorter side; it is used as the centre and, minus strokeWidth, as
            // the radius.
            int size = Math.min(getWidth(), getHeight()) / 2;
            canvas.drawCircle(size, size, size - strokeWidth, paint);
        }
    }
}
