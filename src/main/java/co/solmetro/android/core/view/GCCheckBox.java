/*
 * Checkbox that always gets FontHelper's default typeface for its context, in every constructor,
 * without reading any XML attributes.
 */
package co.solmetro.android.core.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import shared.core.library.common.util.FontHelper;

public class GCCheckBox extends AppCompatCheckBox {

    public GCCheckBox(Context context) {
        super(context);
        setupFont(context);
    }

    public GCCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupFont(context);
    }

    public GCCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupFont(context);
    }

    private void setupFont(Context context) {
        // Unlike GCButton and GCTextView, no font attribute is consulted, so every GCCheckBox uses
        // the same typeface.
        FontHelper.setTypeface(this, FontHelper.getTypeface(context));
    }
}
