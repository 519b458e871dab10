/*
 * A search query input that inflates its layout into itself and holds an edit text, a clear icon
 * and an action icon area. Construction runs initView, which inflates and binds the views and
 * injects animationUtil. It then sets the clear icon's first state and attaches the text and
 * editor listeners. Each text change shows or hides the clear icon through animationUtil. The IME
 * Done action passes the current text to the registered AutoSuggestListener2. The context must be
 * an Activity, because getActivity casts it.
 */
package com.stepstone.base.common.component.autosuggest;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.common.component.SCEditText;
import com.stepstone.base.common.component.autosuggest.listener.AutoSuggestListener2;
import com.stepstone.base.util.animation.SCAnimationUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.callbacks.ActivityAwareListener;

import javax.inject.Inject;

import support.view.binding.ActivityViewBinder;
import timber.log.Timber;

public class SCAutoSuggestQueryComponent extends LinearLayout implements ActivityAwareListener {

    @Inject
    SCAnimationUtil animationUtil;
    SCEditText editText;
    ImageView clearIcon;
    ViewGroup actionIconLayout;

    private AutoSuggestListener2 autoSuggestListener;

    /**
     * Only onTextChanged acts, so each edit re-checks the clear icon: it appears with the first
     * character and hides once the text is emptied.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            updateClearIconVisibility();
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, final int action, KeyEvent keyEvent) {
            Timber.v("textActionListener.onEditorAction(%s, %s)", action, keyEvent);

            final String query = editText.getText().toString();

            // Only IME_ACTION_DONE confirms the query; other actions, and actions that arrive
            // before setAutoSuggestListener is called, are ignored.
            if (autoSuggestListener != null && action == EditorInfo.IME_ACTION_DONE) {
                autoSuggestListener.onQueryConfirmed(query);
            }
            // Returning false leaves the action unconsumed, so the text view still applies its
            // default handling, such as closing the keyboard on Done.
            return false;
        }
    };

    public SCAutoSuggestQueryComponent(Context context) {
        super(context);
        initView();
    }


    public SCAutoSuggestQueryComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SCAutoSuggestQueryComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Order matters here. The views must be bound and animationUtil injected before
     * updateClearIconVisibility, which dereferences both. The watcher is attached only afterwards,
     * so this first check runs directly.
     */
    private void initView() {
        // The cast throws ClassCastException when the view is built with a context that is not an
        // Activity.
        Activity activity = getActivity();
        LayoutInflater.from(activity).inflate(LayoutResources.sc_component_auto_suggest_query, this, true);
        ButterKnife.bind(this);
        DependencyInjector.inject(this, activity);
        ActivityViewBinder.bind(this, activity);

        updateClearIconVisibility();

        editText.addTextChangedListener(textWatcher);
        editText.setOnEditorActionListener(editorActionListener);
    }

    // The clear icon is shown only while the query is not empty.
    private void updateClearIconVisibility() {
        boolean isV = !editText.getText().toString().isEmpty();
        animationUtil.animateVisibility(clearIcon, isV);
    }

    /**
     * Clearing the text fires the text watcher, which then hides the clear icon.
     */
    protected void clearIconClicked(View clearView) {
        editText.setText("");
    }

    public SCEditText getQueryEditText() {
        return editText;
    }

    public void setAutoSuggestListener(AutoSuggestListener2 autoSuggestListener) {
        this.autoSuggestListener = autoSuggestListener;
    }

    /**
     * Each call fires the text watcher twice: once empty, then with the new text. For a non-empty
     * value the clear icon is therefore hidden and then shown again.
     */
    public void setEditTextValue(String text) {
        this.editText.setText("");
        this.editText.append(text);
    }

    public void setHintAndValue(String hint, String value){
        this.editText.setHint(hint);
        setEditTextValue(value);
    }

    public Activity getActivity() {
        return (Activity) getContext();
    }
}
