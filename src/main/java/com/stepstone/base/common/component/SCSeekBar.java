/*
 * Seek bar that installs its own change listener and forwards events to the listener a caller
 * sets. setOnSeekBarChangeListener only stores the caller's listener, while every constructor
 * installs a proxy through the superclass. As a result, progress events reach the caller only when
 * the value differs from the last one seen. The class also records the thumb drawable for
 * getSeekBarThumb.
 */
package com.stepstone.base.common.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

public class SCSeekBar extends AppCompatSeekBar {

    private OnSeekBarChangeListener userChangeListener;
    /**
     * Holds the last drawable passed to setThumb.
     */
    private Drawable thumb;

    public SCSeekBar(Context context) {
        super(context);
        setupProgressListener();
    }

    public Drawable getSeekBarThumb() {
        return thumb;
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener onSeekBarChangeListener) {
        // Does not call the superclass, so the proxy stays installed and alone calls this
        // listener. Passing null stops forwarding.
        userChangeListener = onSeekBarChangeListener;
    }

    public SCSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupProgressListener();
    }

    @Override
    public void setThumb(Drawable thumb) {
        super.setThumb(thumb);
        this.thumb = thumb;
    }

    private void setupProgressListener() {
        // Goes through super because the override here would only store the listener.
        super.setOnSeekBarChangeListener(new ProgressListenerProxy());
    }

    public SCSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupProgressListener();
    }

    // Forwards events to the user's listener, skipping repeated progress values
    private class ProgressListenerProxy implements OnSeekBarChangeListener {

        /**
         * Starts at 0, so a first change to progress 0 is dropped and not forwarded.
         */
        private int lastProgress;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Equal values return early, for example 5 followed by 5 forwards only once.
            if (this.lastProgress == progress) {
                return;
            }
            this.lastProgress = progress;

            SCSeekBar.super.setProgress(progress);

            if (userChangeListener != null) {
                userChangeListener.onProgressChanged(seekBar, progress, fromUser);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            if (userChangeListener != null) {
                userChangeListener.onStartTrackingTouch(seekBar);
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

            if (userChangeListener != null) {
                userChangeListener.onStopTrackingTouch(seekBar);
            }
        }
    }
}
