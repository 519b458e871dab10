/*
 * Screen for editing an existing interview on the shared persist-interview form. The interview
 * comes from the "interview" intent extra and is read lazily through InterviewExtractor with a
 * null default, so launching without it throws IllegalArgumentException on first access. On a
 * fresh start the location and contact name fields are prefilled, with null shown as empty text.
 * The interview is then passed to the view model, which keeps its id, note and flag for saving.
 */
package com.stepstone.feature.appstepper.presentation.interview.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.stepstone.base.common.component.inputfield.SCInputFieldComponent;
import app.model.ApplyStatusModel;
import com.stepstone.base.domain.model.SCInterviewModel;
import com.stepstone.feature.appstepper.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

public final class SCEditInterviewActivity extends SCBasePersistInterviewActivity {

    /**
     * Kotlin property metadata for the lazily delegated interview property.
     */
    static final KProperty[] DELEGATED_PROPERTIES = {Reflection.property1(
        new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCEditInterviewActivity.class), "interview",
            "getInterview()Lcom/stepstone/base/domain/model/SCInterviewModel;"))};
    private HashMap viewCache;
    private final int titleResId = R.string.sc_appstepper_create_or_update_interview_edit_title;
    /**
     * Built at construction but first evaluated inside onCreate, where the launch intent is
     * readable. After that the lazy keeps the same interview for the activity's lifetime.
     */
    private final Lazy interviewLazy = LazyKt.lazy(new InterviewExtractor(this, "interview", null));

    @Override
    protected int getTitleResId() {
        return titleResId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when recreated from saved state. Restored field text is not overwritten, and
        // setInterview is not called again.
        if (savedInstanceState == null) {
            ((SCInputFieldComponent) findCachedViewById(R.id.interviewLocationInput))
                .setEditTextValue(getInterview().getLocation() == null ? "" : getInterview().getLocation());
            ((SCInputFieldComponent) findCachedViewById(R.id.interviewContactNameInput))
                .setEditTextValue(getInterview().getContactName() == null ? "" : getInterview().getContactName());
            getViewModel().setInterview(getInterview());
        }
    }

    /**
     * Each call returns the single cached value, so the repeated calls in onCreate read the intent
     * only once.
     */
    private SCInterviewModel getInterview() {
        Lazy lazy = this.interviewLazy;
        KProperty kProperty = DELEGATED_PROPERTIES[0];
        return (SCInterviewModel) lazy.getValue();
    }

    // Looks up views by id once and keeps them for later calls.
    @Override
    public View findCachedViewById(int id) {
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

    public static final class EditInterviewIntentFactory {
        static {
            new EditInterviewIntentFactory();
        }

        private EditInterviewIntentFactory() {}

        /**
         * Puts the interview under the same "interview" key that InterviewExtractor reads in the
         * launched activity.
         */
        public static Intent createIntent(Context context, SCInterviewModel interview,
                ApplyStatusModel applyStatus) {
            Intent intent = new Intent(context, SCEditInterviewActivity.class);
            intent.putExtra("interview", interview);
            intent.putExtra("applyStatus", applyStatus);
            return intent;
        }
    }
}
