/*
 * Hosts an autosuggest fragment in a screen that closes with a result. onCreate reads the
 * component type, current item, optional types list and hint resource from the launching intent,
 * then builds the fragment through the injected factory and shows it in the root layout.
 * AutoSuggestIntentBuilder writes the same four keys, so the key strings in both places must stay
 * in step. Back presses and taps on the root layout both end in finishWithResult, which hides the
 * soft keyboard before setting the result and finishing.
 */
package com.stepstone.base.screen.autosuggest.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.component.autosuggest.listener.AutoSuggestListener;
import com.stepstone.base.common.component.autosuggest.factory.SCAutoSuggestFragmentFactory;
import com.stepstone.base.component.model.ComponentType;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.core.common.util.ActivityExtras;
import com.stepstone.base.domain.model.AutoSuggestModel;
import app.repository.ConfigRepository;

import i.f_2;

import java.util.ArrayList;

import javax.inject.Inject;

public class SCAutoSuggestActivity extends SCActivity implements View.OnClickListener, AutoSuggestListener {

    @Inject
    SCAutoSuggestFragmentFactory autoSuggestFragmentFactory;

    @Inject
    SCSoftKeyboardUtil softKeyboardUtil;

    @Inject
    ConfigRepository configRepository;

    /**
     * Read by rootClickTask and matched by identity in onClick, so only clicks that land on this
     * exact view close the screen.
     */
    protected ViewGroup rootLayout;

    /**
     * Each extra is looked up by key only when getValue is called in onCreate; the keys must match
     * the ones AutoSuggestIntentBuilder puts into the intent.
     */
    private f_2<ComponentType> componentTypeExtra = ActivityExtras.lazyTypedExtra(this, "componentType", ComponentType.class);
    private f_2<AutoSuggestModel> autoSuggestItemExtra = ActivityExtras.lazyTypedExtra(this, "autoSuggestItem", AutoSuggestModel.class);
    /**
     * Unlike the other extras, this one is read as required and is unboxed to an int in onCreate.
     */
    private f_2<Integer> hintResExtra = ActivityExtras.lazyRequiredExtra(this, "autoSuggestHintRes");
    private f_2<ArrayList<String>> typesExtra = ActivityExtras.lazyExtra(this, "types");

    // closes the screen on a tap outside the content, enabled after a short delay
    private Runnable rootClickTask = new Runnable() {
        @Override
        public void run() {
            // The listener is attached only when this task runs, so taps during the first 500 ms
            // after creation do not close the screen.
            rootLayout.setOnClickListener(SCAutoSuggestActivity.this);
        }
    };

    @Override
    public void finishWithResult(int resultCode, Intent intent) {
        // The keyboard is hidden before setResult and finish, so it is dismissed on every exit
        // path that goes through here.
        softKeyboardUtil.hideKeyboard(this);
        setResult(resultCode, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back cancels with no data intent, so the caller receives RESULT_CANCELED and a null
        // Intent.
        finishWithResult(RESULT_CANCELED, null);
    }

    @Override
    public void onClick(View v) {
        if (v == rootLayout) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.sc_activity_auto_suggest);

        // Posted before the saved-state check, so the delayed click listener is also scheduled
        // when the activity is recreated.
        new Handler(Looper.getMainLooper()).postDelayed(rootClickTask, 500);

        // On recreation the fragment added on first creation is restored with the saved state, so
        // no new fragment is built here.
        if (savedInstanceState != null) {
            return;
        }

        ComponentType componentType = componentTypeExtra.getValue();
        AutoSuggestModel autoSuggestItem = autoSuggestItemExtra.getValue();
        ArrayList<String> types = typesExtra.getValue();
        int autoSuggestHintRes = hintResExtra.getValue();

        showFragment(autoSuggestFragmentFactory.createFragmentWithHintRes(componentType, autoSuggestItem, types, autoSuggestHintRes, true, true),
                ResourceIds.sc_activity_auto_suggest_root_layout);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps the options menu from being shown for this screen.
        return false;
    }

    public static class AutoSuggestIntentBuilder {
        /**
         * Packs the arguments under the keys onCreate reads; types may be null, which leaves the
         * "types" extra unset in value.
         */
        public static Intent createIntent(Context context, ComponentType componentType, ArrayList<String> types, AutoSuggestModel autoSuggestItem, int autoSuggestHintRes) {
            Intent intent = new Intent(context, SCAutoSuggestActivity.class);
            intent.putExtra("componentType", componentType);
            intent.putExtra("autoSuggestItem", autoSuggestItem);
            intent.putExtra("autoSuggestHintRes", autoSuggestHintRes);
            intent.putExtra("types", types);
            return intent;
        }
    }
}
