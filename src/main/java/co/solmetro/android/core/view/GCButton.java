/*
 * Button that, on API 21 and above, drops its state list animator and applies the font named by
 * its GCButton_font attribute in every constructor.
 */
package co.solmetro.android.core.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import shared.core.library.common.Styleables;
import shared.core.library.common.util.FontHelper;

public class GCButton extends AppCompatButton {

    public GCButton(Context context) {
        super(context);
        setup(null);
    }

    public GCButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(attrs);
    }

    public GCButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(attrs);
    }

    private void setup(AttributeSet attrs) {
        if (Build.VERSION.SDK_INT >= 21) {
            // Removing the state list animator stops the default Material press elevation
            // animation.
            setStateListAnimator(null);
        }
        // The context-only constructor passes null attributes here.
        FontHelper.applyFont(this, attrs, Styleables.GCButton, Styleables.GCButton_font);
    }
}
