/*
 * Inflates a track holding a slider view and three image views, then places each image along the
 * track by a percentage of the free width. Positions are stored as doubles and applied during
 * every measure pass, once the widths are known, so the setters only store a value and request
 * layout. A position equal to Double.MIN_VALUE hides its image. Widths and positions are saved
 * into a Bundle that wraps the superclass state, and restored from it.
 */
package co.solmetro.lib.quiz.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import co.solmetro.lib.quiz.R;

public class GCAnswerSlider extends FrameLayout {
    private ImageView firstImageView;
    private ImageView secondImageView;
    private ImageView thirdImageView;

    private View sliderView;
    private View rootView;

    private int sliderWidth;
    private int imageWidth;

    /**
     * Double.MIN_VALUE is the "no position" marker checked in setImagePosition, so all three
     * images start hidden.
     */
    private double firstImagePosition = Double.MIN_VALUE;
    private double secondImagePosition = Double.MIN_VALUE;
    private double thirdImagePosition = Double.MIN_VALUE;

    public GCAnswerSlider(Context context) {
        this(context, null);
    }

    public GCAnswerSlider(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public GCAnswerSlider(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init(context, attributeSet, defStyle);
    }

    protected void init(Context context, AttributeSet attrs, int defStyle) {
        // Attaching to this makes the inflated views children of the slider, so the lookups below
        // search its own subtree.
        rootView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_answer_slider, this, true);

        firstImageView = (ImageView)rootView.findViewById(R.id.first_iv);
        secondImageView = (ImageView)rootView.findViewById(R.id.second_iv);
        thirdImageView = (ImageView)rootView.findViewById(R.id.third_iv);
        sliderView = rootView.findViewById(R.id.slider_view);
    }

    /**
     * Takes a percent of the track width minus one image width, so 100 puts the image's right edge
     * at the track end. Example: a 500 px track with a 100 px image at 50% gives 400 / 100 * 50 =
     * 200 px; the cast truncates any fraction.
     */
    private int toPixelOffset(double widthPercentageOfParent) {
        return (int) ((sliderWidth - imageWidth) / 100d * widthPercentageOfParent);
    }

    private void setImagePosition(ImageView view, double offsetPercentage) {
        if (offsetPercentage != Double.MIN_VALUE) {
            view.setVisibility(VISIBLE);

            int offsetPx = toPixelOffset(offsetPercentage);

            // The new params copy the view's current ones with only the left margin changed, then
            // are converted to FrameLayout params for this parent.
            ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(view.getLayoutParams());

            margin.setMargins(offsetPx, 0, 0, 0);
            LayoutParams layoutParams = new LayoutParams(margin);
            view.setLayoutParams(layoutParams);
        } else {
            view.setVisibility(GONE);
        }
    }

    public ImageView getImageViewFirst() {
        return firstImageView;
    }

    public ImageView getImageViewSecond() {
        return secondImageView;
    }

    public ImageView getImageViewThird() {
        return thirdImageView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Widths are only valid after the superclass measure, and the first image's width is used
        // for all three.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        sliderWidth = getMeasuredWidth();
        imageWidth = firstImageView.getMeasuredWidth();
        setImagePosition(firstImageView, firstImagePosition);
        setImagePosition(secondImageView, secondImagePosition);
        setImagePosition(thirdImageView, thirdImagePosition);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Any state other than the Bundle written by onSaveInstanceState passes through to the
        // superclass unchanged.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            sliderWidth = bundle.getInt("SLIDER_WIDTH");
            imageWidth = bundle.getInt("IMAGE_WIDTH");
            firstImagePosition = bundle.getDouble("FIRST_IMAGE_POSITION");
            secondImagePosition = bundle.getDouble("SECOND_IMAGE_POSITION");
            thirdImagePosition = bundle.getDouble("THIRD_IMAGE_POSITION");
            // The superclass gets its own nested state, not the wrapper Bundle.
            state = bundle.getParcelable("SUPER_STATE");
        }

        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // These keys must match the ones read in onRestoreInstanceState.
        bundle.putParcelable("SUPER_STATE", super.onSaveInstanceState());
        bundle.putInt("SLIDER_WIDTH", sliderWidth);
        bundle.putInt("IMAGE_WIDTH", imageWidth);
        bundle.putDouble("FIRST_IMAGE_POSITION", firstImagePosition);
        bundle.putDouble("SECOND_IMAGE_POSITION", secondImagePosition);
        bundle.putDouble("THIRD_IMAGE_POSITION", thirdImagePosition);
        return bundle;
    }

    public void setFirstImageBackground(int resId) {
        firstImageView.setBackground(ContextCompat.getDrawable(getContext(), resId));
    }

    public void setFirstImagePadding(int padding) {
        firstImageView.setPadding(padding, padding, padding, padding);
    }

    /**
     * setImagePosition treats the value as a percentage, and Double.MIN_VALUE hides the image.
     */
    public void setFirstImagePosition(double firstImagePosition) {
        this.firstImagePosition = firstImagePosition;
        requestLayout();
    }

    public void setFirstImageResource(int resId) {
        firstImageView.setImageResource(resId);
    }

    public void setSecondImageBackground(int resId) {
        secondImageView.setBackground(ContextCompat.getDrawable(getContext(), resId));
    }

    public void setSecondImagePadding(int padding) {
        secondImageView.setPadding(padding, padding, padding, padding);
    }

    public void setSecondImagePosition(double secondImagePosition) {
        this.secondImagePosition = secondImagePosition;
        requestLayout();
    }

    public void setSecondImageResource(int resId) {
        secondImageView.setImageResource(resId);
    }

    public void setThirdImagePosition(double thirdImagePosition) {
        this.thirdImagePosition = thirdImagePosition;
        requestLayout();
    }

    public void setThirdImageResource(int resId) {
        thirdImageView.setImageResource(resId);
    }

    public void setViewSliderBackgroundColor(int color) {
        sliderView.setBackgroundColor(color);
    }

    public void setViewSliderBackgroundResource(int resId) {
        sliderView.setBackgroundResource(resId);
    }
}
