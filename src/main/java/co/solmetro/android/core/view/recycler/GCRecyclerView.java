/*
 * Adds three behaviours to RecyclerView: an optional height cap, read from the maxHeight style
 * attribute or set in code; a switch that stops the view from scrolling itself to bring a child
 * rectangle on screen; and a state save that first stops any scroll and lets a ScrollAdapter
 * prepare. It also keeps its own list of every scroll listener added or removed through it.
 */
package co.solmetro.android.core.view.recycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import co.solmetro.lib.quiz.R;

/**
 * Used to have common behaviour of RecyclerView in app
 */
public class GCRecyclerView
        extends RecyclerView {

    /**
     * Height cap in pixels; 0 means no cap.
     */
    private int maxHeight;

    /**
     * If {@code true}, the logic of scrolling to a view should be handled manually.
     * If you set this flag to {@code true}, you also should implement a logic of scrolling to the view by yourself.
     */
    private boolean handleScrollToChildManually;

    private List<RecyclerView.OnScrollListener> scrollListeners = new ArrayList<>();

    public GCRecyclerView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public GCRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public GCRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);

    }

    /**
     * maxHeight is only overwritten when the attribute is present, so an unset attribute leaves
     * the cap at 0. The TypedArray is recycled before returning, as the platform requires.
     */
    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GCRecyclerView, defStyle, 0);
        if (typedArray.hasValue(R.styleable.GCRecyclerView_maxHeight)) {
            maxHeight = typedArray.getDimensionPixelSize(R.styleable.GCRecyclerView_maxHeight, -1);
        }
        typedArray.recycle();
    }

    protected void init(Context context, AttributeSet attrs, int defStyle) {
        readAttributes(context, attrs, defStyle);
    }

    @Override
    public void addOnScrollListener(OnScrollListener listener) {
        super.addOnScrollListener(listener);
        scrollListeners.add(listener);
    }

    @Override
    public void removeOnScrollListener(OnScrollListener listener) {
        super.removeOnScrollListener(listener);
        scrollListeners.remove(listener);
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // A non-zero cap replaces the parent's height spec entirely with AT_MOST maxHeight. For
        // example, a 300 px cap with 500 px of content measures at 300 px, while 120 px of content
        // keeps 120 px.
        if (maxHeight != 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Stopping the scroll first captures the state at rest, and the adapter hook runs before
        // the superclass records its state.
        stopScroll();
        if (getAdapter() instanceof ScrollAdapter) {
            ((ScrollAdapter)getAdapter())
                    .prepareForStateSave();
        }
        return super.onSaveInstanceState();
    }

    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rect, boolean immediate) {
        // Returning false declines the request, so focus changes do not scroll the list; the
        // caller must do any scrolling itself.
        if (handleScrollToChildManually) {
            return false;
        } else {
            return super.requestChildRectangleOnScreen(child, rect, immediate);
        }
    }

    public void setHandleScrollToChildManually(boolean handleScrollToChildManually) {
        this.handleScrollToChildManually = handleScrollToChildManually;
    }

    /**
     * requestLayout makes the new cap take effect on the next measure pass.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }
}
