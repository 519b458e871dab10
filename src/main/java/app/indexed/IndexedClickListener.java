/*
 * Passes a View click on to a ClickHandler together with the fixed index given at construction, so
 * one handler can serve many views.
 */
package app.indexed;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    final ClickHandler handler;
    final int index;

    public IndexedClickListener(ClickHandler handler, int index) {
        this.handler = handler;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        handler.onItemClick(index, view);
    }

    public interface ClickHandler {
        void onItemClick(int index, View view);
    }
}
