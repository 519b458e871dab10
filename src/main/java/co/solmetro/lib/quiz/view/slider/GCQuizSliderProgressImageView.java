/*
 * Shows one of two progress images and erases part of it on one side of a movable x position, so
 * only the other side stays visible. setProgressMode picks both the drawable and the side to
 * erase, and setFloatingX moves the boundary and redraws. The first boundary is set to half the
 * width once the view has been laid out.
 */
package co.solmetro.lib.quiz.view.slider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.quiz.res.values.Styleables;

public class GCQuizSliderProgressImageView extends AppCompatImageView {
    /**
     * -1 erases the area left of floatingX; any other value, including the initial 0, erases the
     * area right of it.
     */
    private int progressMode;
    /**
     * Boundary in view pixels between the erased and the kept part of the image.
     */
    private int floatingX;

    private Drawable leftProgress;
    private Drawable rightProgress;

    public GCQuizSliderProgressImageView(final Context context) {
        super(context);
        loadAttributes(context, null);
    }

    private void loadAttributes(Context context, AttributeSet set) {
        if (set != null) {
            TypedArray array = context.obtainStyledAttributes(set, Styleables.GCQuizSliderProgressImageView);
            leftProgress = array.getDrawable(Styleables.GCQuizSliderProgressImageView_leftProgressRes);
            rightProgress = array.getDrawable(Styleables.GCQuizSliderProgressImageView_rightProgressRes);

            array.recycle();
        }

        // Both drawables must come from XML attributes; if either is missing, including when no
        // attribute set is passed, construction throws.
        if (leftProgress == null || rightProgress == null) {
            throw new RuntimeException("Left and right progress drawables should be specified");
        }

        // Drawing into a software layer lets the CLEAR in onDraw punch transparent pixels out of
        // the image just drawn.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Width is 0 until layout, so the first boundary is set in a posted runnable; for example,
        // a 300 px wide view starts with floatingX 150.
        post(() -> {
            setFloatingX(getWidth() / 2);
            setVisibility(View.VISIBLE);
        });
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        if (progressMode == -1) {
            // Example: floatingX 100 with mode -1 clears x 0 to 100, leaving the image visible
            // from 100 to the right edge.
            canvas.clipRect(0, 0, floatingX, getHeight());
        } else {
            canvas.clipRect(floatingX, 0, getWidth(), getHeight());
        }

        // Clears only the clipped rectangle, and runs after super.onDraw so the image is already
        // drawn.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
    }

    public void setFloatingX(final int floatingX) {
        this.floatingX = floatingX;
        invalidate();
    }

    public void setProgressMode(final int direction) {
        this.progressMode = direction;
        setImageDrawable(direction == -1 ? leftProgress : rightProgress);
    }

    public GCQuizSliderProgressImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public GCQuizSliderProgressImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }
}
