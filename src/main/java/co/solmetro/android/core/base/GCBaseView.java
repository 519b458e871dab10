/*
 * FrameLayout base for screens that pass events to an OUTPUT object set through setViewOutput. It
 * forwards window attach, detach and focus changes to that output, and sends resume, pause and
 * messages to a ViewHelper. Output events are silently dropped while no output is set, and
 * destroyOutput releases it for good.
 */
package co.solmetro.android.core.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import shared.core.library.common.util.ViewHelper;

public abstract class GCBaseView<OUTPUT extends ViewOutput> extends FrameLayout implements ViewInput {

    protected OUTPUT output;

    /**
     * Stays null in edit mode (layout preview), so onResume, onPause and showMessage require a
     * running app.
     */
    private ViewHelper helper;

    /**
     * Starts false; it is compared with each focus event so that only real changes reach the
     * output.
     */
    private boolean focused;

    public GCBaseView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public GCBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public GCBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    protected void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        initHelper(context, attrs, defStyleAttr);
    }

    protected void initHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        if (!isInEditMode()) {
            helper = new ViewHelper(this);
        }
    }

    @Override
    public void destroyOutput() {
        // Destroying also drops the reference, so later attach, detach or focus events are no
        // longer forwarded; detachOutput keeps it for a later reattach.
        if (output != null) {
            output.destroy();
            output = null;
        }
    }

    @Override
    public void detachOutput() {
        if (output != null) {
            output.detach();
        }
    }


    @Override
    public void onResume() {
        helper.resume();
    }

    @Override
    public void onPause() {
        helper.pause();
    }

    public void setViewOutput(OUTPUT output) {
        this.output = output;
    }

    @Override
    public void showMessage(String message) {
        helper.showMessage(message);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (output != null) {
            output.onAttached(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detachOutput();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Repeated events with the same focus state are ignored. The state is still recorded when
        // no output is set, so a later output only hears about later changes.
        if (focused == hasWindowFocus) {
            return;
        }
        focused = hasWindowFocus;
        if (output != null) {
            if (hasWindowFocus) {
                output.onFocusGained();
            } else {
                output.onFocusLost();
            }
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        super.setOnClickListener(listener);
    }
}
