/*
 * Adapts a CompoundButton checked-change event into a Callback call that also carries a fixed
 * position. Each listener stores its callback and its position once at construction, and it
 * forwards every change along with that position.
 */
package app.listeners;

import android.widget.CompoundButton;

public final class PositionCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final Callback callback;
    final int position;

    public PositionCheckedListener(Callback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    /**
     * The stored position is passed on with each event, so the callback can tell which item
     * changed without looking at the button.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        callback.onChecked(position, compoundButton, checked);
    }

    public interface Callback {
        void onChecked(int position, CompoundButton compoundButton, boolean checked);
    }
}
