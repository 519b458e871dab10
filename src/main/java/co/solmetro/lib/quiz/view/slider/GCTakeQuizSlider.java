/*
 * A horizontal slider whose drag target is the pulsing circle view. Dragging moves a button image,
 * the circle and the boundary of the progress image together, and keeps a value from 0 to 100.
 * setup inflates the layout, starts the pulse and installs the touch listener. The listener
 * records the touch-down positions, notifies on each move past a threshold and turns the finger
 * offset into a target centre for moveTo. onMeasure reads the track and button sizes that moveTo,
 * the thresholds and the value formula depend on. Those sizes, the thresholds, the down positions
 * and the value go through a SavedState parcel.
 */
package co.solmetro.lib.quiz.view.slider;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.quiz.res.values.Drawables;
import app.quiz.res.values.Ids;
import app.quiz.res.values.Layouts;

public class GCTakeQuizSlider extends LinearLayout {

    // views
    private GCQuizSliderProgressImageView progressView;
    /**
     * Track container; its measured size gives trackWidth and trackHeight.
     */
    private FrameLayout frame;
    /**
     * Receives the drag; its left margin follows the button.
     */
    private GCTakeQuizCircleAnimatedView circleView;
    /**
     * Visible knob; its FrameLayout left margin is the slider position in pixels.
     */
    private ImageView button;

    // x of the touch down event
    private float touchDownX;
    // x of the touched view at touch down
    private float touchDownViewX;
    // view movement after which the listener is notified
    private float slideThreshold;
    // finger movement past an edge after which the listener is notified
    private float moveThreshold;
    /**
     * Set in onMeasure or restored from SavedState; it is 0 before either happens.
     */
    private int trackWidth;
    private int trackHeight;
    private int buttonWidth;
    // slider value, 0 to 100
    private float value = 50f;

    /**
     * Called on every move event that passes a threshold, so it can fire many times during one
     * drag.
     */
    public interface OnSliderMovedListener {
        void onSliderMoved();
    }

    private OnSliderMovedListener listener;

    public GCTakeQuizSlider(Context context) {
        super(context);
        setup(context);
    }

    public GCTakeQuizSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public GCTakeQuizSlider(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context);
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onSliderMoved();
        }
    }

    /**
     * Casts to FrameLayout params; the margin is the button's current left edge within the track.
     */
    private int getButtonSlideLeftMargin() {
        return ((FrameLayout.LayoutParams) button.getLayoutParams()).leftMargin;
    }

    private void setup(Context context) {
        // Inflated with this as the root, so the lookups below search this view's own children.
        inflate(context, Layouts.layout_take_quiz_slider, this);

        button = (ImageView) findViewById(Ids.layout_take_quiz_slider_button);
        frame = (FrameLayout) findViewById(Ids.layout_take_quiz_slider_fl);
        progressView = (GCQuizSliderProgressImageView) findViewById(Ids.layout_take_quiz_slider_iv);
        circleView = (GCTakeQuizCircleAnimatedView) findViewById(Ids.layout_take_quiz_slider_circle_view_animated);

        if (!isInEditMode()) {
            // The pulse runs only at runtime, since in edit mode the circle view builds no
            // animator.
            circleView.start();
        }

        circleView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // track difference between moves
                    touchDownX = event.getX();
                    // Circle position at touch down; slideThreshold is measured from here.
                    touchDownViewX = v.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Example: trackWidth 500 gives slideThreshold 5, so a circle moved more than
                    // 5 px notifies. At an edge the circle cannot move, so a finger pushed outward
                    // by more than moveThreshold notifies instead.
                    if (Math.abs(v.getX() - touchDownViewX) > slideThreshold ||
                            isPastLeftEdge(v, event) ||
                            isPastRightEdge(v, event)) {
                        // slide has been made beyond the threshold, notify listener
                        notifyListener();
                    }

                    final float x = event.getX(); // x of the current touch

                    // difference between touch down x and x from the x-th move
                    final float xDiffBetweenMoves = x - touchDownX;

                    final int leftMargin = getButtonSlideLeftMargin();
                    final int offset = (int) (leftMargin + xDiffBetweenMoves);
                    // moveTo expects the button centre: margin 100, finger offset 20 and
                    // buttonWidth 60 give offset 120 and centre 150.
                    final int xWithRespectToButton = offset + (buttonWidth / 2);

                    moveTo(xWithRespectToButton);
                    break;
            }
            // Returning true on ACTION_DOWN as well keeps the move events coming to this listener.
            return true;
        });
    }

    public void reset() {
        setButtonDrawable();
        centerSlider();
    }

    public void centerSlider() {
        value = 50f;
        // Target centre is trackWidth / 2; a 500 px track with a 60 px button ends with margin 220
        // and value 50.
        moveTo(trackWidth / 2);
    }

    public void setButtonDrawable() {
        button.setImageResource(Drawables.ic_take_quiz_slider_button);
    }

    public float getValueSelected() {
        return value;
    }

    /* Clamps the position to the track and moves the button, the circle and the progress to it */

    private void moveTo(int xWithRespectToButton) {
        // Turns the centre into the button's left edge and clamps it to the range 0 to trackWidth
        // − buttonWidth. With track 500 and button 60, a centre of 490 gives 460, clamped to 440.
        int startX = xWithRespectToButton - (buttonWidth / 2);
        if (startX < 0) {
            startX = 0;
        }
        if (startX > trackWidth - buttonWidth) {
            startX = trackWidth - buttonWidth;
        }

        // True only while the centre lies within 0 to trackWidth; a centre outside that range
        // leaves value and views unchanged.
        if (trackWidth >= trackWidth - xWithRespectToButton && trackWidth >= xWithRespectToButton) {
            setValueFromOffset(startX);
            setButtonLeftMargin(startX);
            setCircleLeftMargin(startX);
            updateProgress(xWithRespectToButton, startX);
        }
    }

    /* Updates the progress (clipped area) on the image view depending on the mode  */

    private void updateProgress(int xWithRespectToButton, int startX) {
        // A centre left of the track midpoint uses mode -1 and one right of it uses 1; exactly at
        // the midpoint the previous mode stays.
        final int progressIndent = trackWidth / 2;
        if (xWithRespectToButton < progressIndent) {
            progressView.setProgressMode(-1);
        } else if (xWithRespectToButton > progressIndent) {
            progressView.setProgressMode(1);
        }
        // The boundary is the button's left edge, not its centre.
        progressView.setFloatingX(startX);
    }

    /* Takes the offset and sets the slider value to a percentage from 0 to 100 */

    private void setValueFromOffset(int startX) {
        // Example: startX 220 on a 500 px track with a 60 px button gives 220 / 440 × 100 = 50.
        value = (startX / (float) (trackWidth - buttonWidth)) * 100f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // These sizes are read after super.onMeasure because that call measures the frame and the
        // button.
        trackWidth = frame.getMeasuredWidth();
        trackHeight = frame.getMeasuredHeight();
        buttonWidth = button.getMeasuredWidth();

        // Integer division truncates, so a 450 px track gives 4, not 4.5.
        slideThreshold = trackWidth / 100;
        // The edge threshold is 1% of the screen width, not of the track.
        moveThreshold = getContext().getResources().getDisplayMetrics().widthPixels / 100;

        // Places the button at the current value (centred by default) only while its margin is
        // still 0. Value 0 means the button really is at the left edge, so it is not moved.
        if (getButtonSlideLeftMargin() == 0 && value != 0) {
            // Example: value 50, track 500 and button 60 give margin 220.
            setButtonLeftMargin((int) (value / 100f * (trackWidth - buttonWidth)));
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast expects the state built by onSaveInstanceState below.
        final SavedState myState = (SavedState) state;
        super.onRestoreInstanceState(myState.getSuperState());

        touchDownX = myState.touchDownX;
        touchDownViewX = myState.touchDownViewX;
        slideThreshold = myState.slideThreshold;
        moveThreshold = myState.moveThreshold;
        trackWidth = myState.trackWidth;
        trackHeight = myState.trackHeight;
        buttonWidth = myState.buttonWidth;
        // Restoring value lets the next onMeasure, while the button margin is still 0, place the
        // button at the saved value.
        value = myState.value;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        final SavedState myState = new SavedState(superState);

        myState.touchDownX = touchDownX;
        myState.touchDownViewX = touchDownViewX;
        myState.slideThreshold = slideThreshold;
        myState.moveThreshold = moveThreshold;
        myState.trackWidth = trackWidth;
        myState.trackHeight = trackHeight;
        myState.buttonWidth = buttonWidth;
        myState.value = value;

        return myState;
    }

    private static class SavedState extends BaseSavedState {
        private float touchDownX;
        private float touchDownViewX;
        private float slideThreshold;
        private float moveThreshold;
        private int trackWidth;
        private int trackHeight;
        private int buttonWidth;
        private float value = 50f;

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);

            // Written in the same order the Parcel constructor reads; changing one order without
            // the other mixes up the fields.
            out.writeFloat(touchDownX);
            out.writeFloat(touchDownViewX);
            out.writeFloat(slideThreshold);
            out.writeFloat(moveThreshold);
            out.writeInt(trackWidth);
            out.writeInt(trackHeight);
            out.writeInt(buttonWidth);
            out.writeFloat(value);
        }

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);

            touchDownX = in.readFloat();
            touchDownViewX = in.readFloat();
            slideThreshold = in.readFloat();
            moveThreshold = in.readFloat();
            trackWidth = in.readInt();
            trackHeight = in.readInt();
            buttonWidth = in.readInt();
            value = in.readFloat();
        }

        /**
         * Parcelable requires this creator to rebuild SavedState from a parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // A disabled view does not pass touches to its OnTouchListener, so disabling the circle
        // also stops dragging.
        circleView.setEnabled(enabled);
    }

    public void setOnSliderMovedListener(OnSliderMovedListener listener) {
        this.listener = listener;
    }

    private boolean isPastRightEdge(View v, MotionEvent event) {
        // Exact float comparison: true only when the circle sits exactly at the right clamp
        // position and the finger has moved right of its down point by more than moveThreshold.
        return v.getX() == trackWidth - buttonWidth && touchDownX < event.getX() && Math.abs(touchDownX - event.getX()) > moveThreshold;
    }

    /**
     * Mirror of the right-edge check: the circle is exactly at 0 and the finger has moved left by
     * more than moveThreshold.
     */
    private boolean isPastLeftEdge(View v, MotionEvent event) {
        return v.getX() == 0 && touchDownX > event.getX() && Math.abs(touchDownX - event.getX()) > moveThreshold;
    }

    private void setCircleLeftMargin(int positionX) {
        // Keeps the circle's current size and sets only its left margin, wrapped as RelativeLayout
        // params.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(circleView.getLayoutParams());
        params.setMargins(positionX, 0, 0, 0);
        RelativeLayout.LayoutParams customParams = new RelativeLayout.LayoutParams(params);
        circleView.setLayoutParams(customParams);
    }

    private void setButtonLeftMargin(int positionX) {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(button.getLayoutParams());
        // The top margin uses buttonWidth as the vertical size; trackHeight 80 and width 60 give
        // 10.
        params.setMargins(positionX, trackHeight / 2 - buttonWidth / 2, 0, 0);
        FrameLayout.LayoutParams customParams = new FrameLayout.LayoutParams(params);
        button.setLayoutParams(customParams);
    }

}
