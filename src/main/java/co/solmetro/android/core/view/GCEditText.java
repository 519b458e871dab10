/*
 * EditText that applies a font from its attributes and can turn off text selection and insertion
 * menus. That switch comes from an attribute or the setter and is kept across state save and
 * restore. It can hand the back key to a callback before the keyboard sees it. It styles error
 * text with the app typeface, places error icons at the end, and tints the cursor by reflection.
 */
package co.solmetro.android.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import shared.core.library.common.Drawables;
import shared.core.library.common.Styleables;
import shared.core.library.common.util.CustomTypefaceSpan;
import shared.core.library.common.util.FontHelper;
import shared.core.library.common.util.functions.Callback;
import shared.core.library.common.util.log.Logger;

import java.lang.reflect.Field;

public class GCEditText extends AppCompatEditText {

    /**
     * Icon used by setErrorWithIcon.
     */
    private final int errorIconRes = Drawables.ic_edit_text_error;

    /**
     * When null, the back key reaches the input method as usual.
     */
    private Callback<Integer> onBackPressAction;

    /**
     * Defaults to true when the attribute is absent or the view is built without attributes.
     */
    private boolean actionModeEnabled;

    public GCEditText(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public GCEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public GCEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        setupFont(attrs);

        if (attrs != null) {
            // The TypedArray is recycled right after the one value is read.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.GCEditText);
            actionModeEnabled = typedArray.getBoolean(Styleables.GCEditText_actionModeEnabled, true);
            typedArray.recycle();
        } else {
            actionModeEnabled = true;
        }

        // Applies the value so long-click and the action mode callbacks match the flag.
        setActionModeEnabled(actionModeEnabled);
    }

    private void setupFont(AttributeSet attrs) {
        FontHelper.applyFont(this, attrs, Styleables.GCEditText,
                Styleables.GCEditText_font);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the ACTION_UP of BACK is taken, and only while a callback is set. The callback
        // receives KEYCODE_BACK and true consumes the key; ACTION_DOWN still returns false.
        if (onBackPressAction == null || keyCode != KeyEvent.KEYCODE_BACK ||
                event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }

        onBackPressAction.invoke(keyCode);

        return true;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A Bundle arrives only from onSaveInstanceState below. Only the field is restored here,
        // and startActionMode reads it directly.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            actionModeEnabled = bundle.getBoolean("actionModeEnabled");
            state = bundle.getParcelable("superState");
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The key names must match those read in onRestoreInstanceState.
        Bundle bundle = new Bundle();
        bundle.putParcelable("superState", super.onSaveInstanceState());
        bundle.putBoolean("actionModeEnabled", actionModeEnabled);
        return bundle;
    }

    public void setActionModeEnabled(boolean isEnabled) {
        // Enabling removes the custom callbacks so the default menus return. Disabling also turns
        // off long-click and installs a refusing callback. Insertion callbacks exist only from API
        // 23.
        this.actionModeEnabled = isEnabled;
        setLongClickable(isEnabled);
        if (isEnabled) {
            setCustomSelectionActionModeCallback(null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setCustomInsertionActionModeCallback(null);
            }
        } else {
            // Callback that refuses to create any action mode
            ActionMode.Callback callback = new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    // Returning false here cancels the action mode before any menu is shown.
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                }
            };
            setCustomSelectionActionModeCallback(callback);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setCustomInsertionActionModeCallback(callback);
            }
        }
    }

    @Override
    public void setError(CharSequence error, Drawable icon) {
        // A null error clears it through the superclass. Otherwise the typeface span covers the
        // whole text; for example, "Required" has length 8, giving a span from 0 to 8.
        if (error == null) {
            super.setError(null, icon);
        } else {
            SpannableString spannableError = new SpannableString(error);
            spannableError.setSpan(
                    new CustomTypefaceSpan(FontHelper.getTypeface(getContext())),
                    0, spannableError.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            super.setError(spannableError, icon);
        }
    }

    public void setErrorAndDrawable(int iconRes, String error) {
        // The error popup gets no icon; the icon goes in the end compound slot instead. Clearing
        // the error with setError does not remove that drawable.
        setError(error, null);
        setRightCompoundDrawable(iconRes);
    }

    public void setErrorWithIcon(String error) {
        setErrorAndDrawable(errorIconRes, error);
    }

    @Override
    public void setInputType(int type) {
        // The typeface and its style are read before the superclass sets the input type and
        // re-applied afterwards, because changing the input type can change the typeface, as
        // password types do.
        Typeface typeface = getTypeface();
        int style = typeface.getStyle();
        super.setInputType(type);
        setTypeface(typeface, style);
    }

    public void setOnBackPressAction(Callback<Integer> onBackPressAction) {
        this.onBackPressAction = onBackPressAction;
    }

    public void setRightCompoundDrawable(int iconRes) {
        // From API 17 the icon goes in the end position, which is on the left in right-to-left
        // layouts; older versions use the absolute right.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0,
                    iconRes, 0
            );
        } else {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0);
        }
    }

    // Tints the cursor drawable through reflection on TextView internals
    public void setCursorColor(int color) {
        // Reads the cursor drawable resource and the editor from private TextView fields, tints
        // that drawable, and stores it twice in the editor's cursor array. If any field is missing
        // or access fails, the error is logged and the cursor is left unchanged.
        try {
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            int cursorDrawableRes = f.getInt(this);

            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editor = editorField.get(this);

            Drawable drawable = ContextCompat.getDrawable(getContext(), cursorDrawableRes);
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            Drawable[] drawables = {drawable, drawable};

            Field cursorDrawableField = editor.getClass().getDeclaredField("mCursorDrawable");
            cursorDrawableField.setAccessible(true);
            cursorDrawableField.set(editor, drawables);
        } catch (Exception e) {
            Logger.error(GCEditText.class.getName(),"setCursorColor", e);
        }
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        // Returning null while disabled blocks action modes started by any route, not only those
        // from long-click; the typed overload below does the same.
        return actionModeEnabled ? super.startActionMode(callback) : null;
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        return actionModeEnabled ? super.startActionMode(callback, type) : null;
    }
}
