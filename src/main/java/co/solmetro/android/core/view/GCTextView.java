/*
 * TextView that applies the font named by its GCTextView_font attribute through FontHelper in
 * every constructor.
 */
package co.solmetro.android.core.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import shared.core.library.common.Styleables;
import shared.core.library.common.util.FontHelper;

public class GCTextView extends AppCompatTextView {

    public GCTextView(Context context) {
        super(context);
        setup(null);
    }

    public GCTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(attrs);
    }

    public GCTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(attrs);
    }

    private void setup(AttributeSet attrs) {
        // The context-only constructor passes null attributes here.
        FontHelper.applyFont(this, attrs,
                Styleables.GCTextView, Styleables.GCTextView_font);
    }
}
