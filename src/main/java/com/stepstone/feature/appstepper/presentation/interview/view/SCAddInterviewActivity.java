/*
 * Screen for adding a new interview on the shared persist-interview form. It starts with empty
 * location and contact name fields and an add-mode title. Its intent factory launches it with the
 * application status and apply type as extras.
 */
package com.stepstone.feature.appstepper.presentation.interview.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.stepstone.base.common.component.inputfield.SCInputFieldComponent;
import app.model.ApplyStatusModel;
import app.model.ApplyType;
import com.stepstone.feature.appstepper.R;

import java.util.HashMap;

public final class SCAddInterviewActivity extends SCBasePersistInterviewActivity {

    private HashMap viewCache;
    /**
     * Title resource handed out through getTitleResId.
     */
    private final int titleResId = R.string.sc_appstepper_create_or_update_interview_add_title;

    @Override
    protected int getTitleResId() {
        return titleResId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are cleared only on a fresh start. When the activity is recreated from saved
        // state they are left untouched, so text restored there is not overwritten.
        if (savedInstanceState == null) {
            ((SCInputFieldComponent) findCachedViewById(R.id.interviewLocationInput)).setEditTextValue("");
            ((SCInputFieldComponent) findCachedViewById(R.id.interviewContactNameInput)).setEditTextValue("");
        }
    }

    // Looks up views by id once and keeps them for later calls.
    @Override
    public View findCachedViewById(int id) {
        // The cache is made on first lookup. An id with no view is stored as null, so it fails the
        // check below and is looked up again on the next call.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public static final class AddInterviewIntentFactory {
        static {
            new AddInterviewIntentFactory();
        }

        private AddInterviewIntentFactory() {}

        /**
         * Puts the status and type under the "applyStatus" and "applyType" keys. Unlike the edit
         * screen's factory, it adds no interview extra.
         */
        public static Intent createIntent(Context context, ApplyStatusModel applyStatus, ApplyType applyType) {
            Intent intent = new Intent(context, SCAddInterviewActivity.class);
            intent.putExtra("applyStatus", applyStatus);
            intent.putExtra("applyType", applyType);
            return intent;
        }
    }
}
