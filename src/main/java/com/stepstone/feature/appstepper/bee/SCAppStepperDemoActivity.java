/*
 * Demo screen with one button per application-stepper bottom sheet or screen, each opened with
 * hard-coded sample data. onCreate inflates the layout, sets up the toolbar and binds the buttons.
 * Each button gets a function-reference class whose invoke calls a static forwarding method, and
 * that method calls the private method which builds the data and shows a sheet or starts
 * SCEditInterviewActivity. Three sheets and the edit screen share the static sampleListing, while
 * the subsequent-interview sheets get a fresh model from buildSampleListing. Buttons are found
 * through findViewCached, which memoizes findViewById per id.
 */
package com.stepstone.feature.appstepper.bee;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.stepstone.base.common.activity.SCActivity;
import app.model.ApplyStatusModel;
import com.stepstone.base.data.model.Interview;
import com.stepstone.base.util.view.ViewClickBinder;
import com.stepstone.feature.appstepper.R;
import com.stepstone.feature.appstepper.presentation.interview.view.SCEditInterviewActivity;
import com.stepstone.feature.appstepper.presentation.view.SCAcceptedOfferBottomSheet;
import com.stepstone.feature.appstepper.presentation.view.SCInterviewBottomSheet;
import com.stepstone.feature.appstepper.presentation.view.SCInterviewSubsequentBottomSheet;
import com.stepstone.feature.appstepper.presentation.view.SCOfferBottomSheet;
import com.stepstone.feature.appstepper.presentation.view.SCRecruiterContactBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import java.util.ArrayList;
import java.util.HashMap;

public final class SCAppStepperDemoActivity extends SCActivity {

    /**
     * Shared by the first-interview, offer and accepted-offer sheets and the edit-interview
     * screen; being static, every instance of this activity sees the same object.
     */
    private static final ApplyStatusModel sampleListing;

    static {
        new Companion(null);
        // Built once when the class loads, so the second argument is the load time in milliseconds
        // as text and does not change when the activity is recreated.
        sampleListing = new ApplyStatusModel(
                String.valueOf(-1),
                String.valueOf(System.currentTimeMillis()),
                "APPLIED",
                1,
                "OFFER",
                null,
                false,
                0L, null, null, null, null, null, 8160, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sc_bee_appstepper_demo_activity);

        // Runs after setContentView, since both the toolbar lookup and the button lookups search
        // the inflated layout.
        setupToolbar();
        bindButtons();
    }

    private void setupToolbar() {
        // Looked up with findViewById directly rather than findViewCached, so the toolbar never
        // enters viewCache.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
        toolbar.setTitle("App Stepper demo");
        attachToolbar(toolbar, null);
    }

    private void bindButtons() {
        // Each button is found through the cache and bound to an action holding this activity as
        // receiver; if an id found nothing, the not-null check would throw with the quoted name.
        Button button1 = (Button) findViewCached(R.id.recruiterContactButtonEmptyData);
        Intrinsics.checkExpressionValueIsNotNull(button1, "recruiterContactButtonEmptyData");
        ViewClickBinder.bind(button1, new RecruiterContactEmptyClickAction(this));

        Button button2 = (Button) findViewCached(R.id.recruiterContactButtonFilledData);
        Intrinsics.checkExpressionValueIsNotNull(button2, "recruiterContactButtonFilledData");
        ViewClickBinder.bind(button2, new RecruiterContactFilledClickAction(this));

        Button button3 = (Button) findViewCached(R.id.firstInterviewButton);
        Intrinsics.checkExpressionValueIsNotNull(button3, "firstInterviewButton");
        ViewClickBinder.bind(button3, new FirstInterviewClickAction(this));

        Button button4 = (Button) findViewCached(R.id.editInterviewButton);
        Intrinsics.checkExpressionValueIsNotNull(button4, "editInterviewButton");
        ViewClickBinder.bind(button4, new EditInterviewClickAction(this));

        Button button5 = (Button) findViewCached(R.id.subsequentInterviewsManyButton);
        Intrinsics.checkExpressionValueIsNotNull(button5, "subsequentInterviewsManyButton");
        ViewClickBinder.bind(button5, new SubsequentManyInterviewsClickAction(this));

        Button button6 = (Button) findViewCached(R.id.subsequentInterviewsTwoButton);
        Intrinsics.checkExpressionValueIsNotNull(button6, "subsequentInterviewsTwoButton");
        ViewClickBinder.bind(button6, new SubsequentTwoInterviewsClickAction(this));

        Button button7 = (Button) findViewCached(R.id.offerQuestionButton);
        Intrinsics.checkExpressionValueIsNotNull(button7, "offerQuestionButton");
        ViewClickBinder.bind(button7, new OfferQuestionClickAction(this));

        Button button8 = (Button) findViewCached(R.id.offerAcceptedButton);
        Intrinsics.checkExpressionValueIsNotNull(button8, "offerAcceptedButton");
        ViewClickBinder.bind(button8, new OfferAcceptedClickAction(this));
    }

    /**
     * Each static method forwards to one private instance method of the given activity; the action
     * classes call these rather than the private methods.
     */
    public static final void onEditInterviewClicked(SCAppStepperDemoActivity activity) {
        activity.openEditInterview();
    }

    public static final void onFirstInterviewClicked(SCAppStepperDemoActivity activity) {
        activity.showInterviewBottomSheet();
    }

    public static final void onOfferAcceptedClicked(SCAppStepperDemoActivity activity) {
        activity.showAcceptedBottomSheet();
    }

    public static final void onOfferQuestionClicked(SCAppStepperDemoActivity activity) {
        activity.showOfferBottomSheet();
    }

    public static final void onRecruiterEmptyClicked(SCAppStepperDemoActivity activity) {
        activity.showRecruiterContactEmpty();
    }

    public static final void onRecruiterFilledClicked(SCAppStepperDemoActivity activity) {
        activity.showRecruiterContactFilled();
    }

    public static final void onSubsequentManyClicked(SCAppStepperDemoActivity activity) {
        activity.showSubsequentManySheet();
    }

    public static final void onSubsequentTwoClicked(SCAppStepperDemoActivity activity) {
        activity.showSubsequentTwoSheet();
    }

    private void showRecruiterContactEmpty() {
        // Most optional model arguments are null and the sheet gets a zero long argument, for
        // comparison with the filled variant below.
        ApplyStatusModel listing = new ApplyStatusModel("1234", "", "", 1, null, null, false, 0L, null, null, null, null, null, 8176, null);
        SCRecruiterContactBottomSheet sheet = SCRecruiterContactBottomSheet.Companion.newInstance(false, listing, "Acme Corp", "Android Developer", 0L, null);
        // Every sheet in this activity is shown under this same tag in the support fragment
        // manager.
        sheet.show(getSupportFragmentManager(), "bottom_sheet_tag");
    }

    private void showRecruiterContactFilled() {
        // Unlike the empty variant, the model carries four contact strings and the sheet gets a
        // non-zero long, so the sheet is given data where the empty case has none.
        ApplyStatusModel listing = new ApplyStatusModel("1234", "", "", Integer.valueOf(1), null, null, false, 0L, "Jake Gyllenhaal", "Hollywood", "01632 960123", "recruiter@mail.example", null, 4336, null);
        SCRecruiterContactBottomSheet sheet = SCRecruiterContactBottomSheet.Companion.newInstance(false, listing, "Acme Corp", "Senior Android Developer with C++", 1563709464000L, null);
        sheet.show(getSupportFragmentManager(), "bottom_sheet_tag");
    }

    private void showInterviewBottomSheet() {
        // Reuses the static sampleListing instead of building a new model.
        SCInterviewBottomSheet interviewBottomSheet = SCInterviewBottomSheet.Companion.newInstance(false, sampleListing, null);
        interviewBottomSheet.show(getSupportFragmentManager(), "bottom_sheet_tag");
    }

    private void showSubsequentTwoSheet() {
        // false gives a model with two interviews; see buildSampleListing.
        SCInterviewSubsequentBottomSheet sheet = SCInterviewSubsequentBottomSheet.Companion.newInstance(false, buildSampleListing(false));
        sheet.show(getSupportFragmentManager(), "bottom_sheet_tag");
    }

    private void showSubsequentManySheet() {
        // true gives a model with all six sample interviews.
        SCInterviewSubsequentBottomSheet sheet = SCInterviewSubsequentBottomSheet.Companion.newInstance(false, buildSampleListing(true));
        sheet.show(getSupportFragmentManager(), "bottom_sheet_tag");
    }

    private void showOfferBottomSheet() {
        SCOfferBottomSheet offerBottomSheet = SCOfferBottomSheet.Companion.newInstance(false, sampleListing, null);
        offerBottomSheet.show(getSupportFragmentManager(), "bottom_sheet_tag");
    }

    private void showAcceptedBottomSheet() {
        SCAcceptedOfferBottomSheet offerBottomSheet = SCAcceptedOfferBottomSheet.Companion.newInstance(false, sampleListing, null);
        offerBottomSheet.show(getSupportFragmentManager(), "bottom_sheet_tag");
    }

    private void openEditInterview() {
        // The Interview is built on each click with the current time; the listing passed along is
        // the shared sampleListing.
        Intent intent = SCEditInterviewActivity.Companion.createIntent(this, new Interview(123, null, "John Smith", System.currentTimeMillis(), "London", false, 34, null), sampleListing);
        startActivity(intent);
    }

    /**
     * Builds a new model on each call; many selects all six sample interviews, otherwise only the
     * first and third, which gives the two-interview case.
     */
    private final ApplyStatusModel buildSampleListing(boolean many) {
        Interview interview1 = new Interview(1, "1", "The Hound", 123456678L, "Warsaw", false);
        Interview interview2 = new Interview(2, "2", "Jaime Lannister", 0L, "Warsaw", false);
        Interview interview3 = new Interview(3, "3", "Jon Snow", 53466436L, "", false);
        Interview interview4 = new Interview(4, "4", "Deanerys Targaryen", 32534634L, "Warsaw", false);
        Interview interview5 = new Interview(5, "5", "", 53252355L, "Warsaw", false);
        Interview interview6 = new Interview(6, "6", "Melisandre", 52352352L, "Warsaw", false);

        // Raw ArrayList; it becomes the last constructor argument of the returned model.
        ArrayList interviews = new ArrayList();
        // The array is passed to i.t.k_2.a and whatever collection it returns is appended to the
        // list.
        if (many)
            interviews.addAll(i.t.k_2.a(new Interview[]{interview1, interview2, interview3, interview4, interview5, interview6}));
        else
            interviews.addAll(i.t.k_2.a(new Interview[]{interview1, interview3}));

        // All thirteen arguments are given explicitly here, ending with the interview list built
        // above.
        return new ApplyStatusModel("1", "1", "STEPPER_STATE_APPLIED", Integer.valueOf(1), "OFFER", "1", false, 0L, "King of 7 Realms", "Game Of Thrones", "+ 48 123 456 789", "winterIsComing@got.example", interviews);
    }

    /**
     * Bound, zero-argument function reference: the constructor stores the activity as receiver,
     * and invoke runs onFirstInterviewClicked on it, returning Unit because Function0 must return
     * a value.
     */
    public static final class FirstInterviewClickAction extends FunctionReference implements Function0 {
        @Override
        public Object invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }

        public final void invokeAction() {
            // Casts receiver back to the activity stored by the constructor below, the only place
            // it is set.
            SCAppStepperDemoActivity.onFirstInterviewClicked((SCAppStepperDemoActivity) this.receiver);
        }

        FirstInterviewClickAction(SCAppStepperDemoActivity activity) {
            super(0, activity);
        }

        /**
         * getName, getOwner and getSignature only describe this reference for reflection; invoke
         * does not use them.
         */
        @Override
        public final String getName() {
            return "onFirstInterviewButtonClicked";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(SCAppStepperDemoActivity.class);
        }

        @Override
        public final String getSignature() {
            return "onFirstInterviewButtonClicked()V";
        }
    }


    /**
     * Same shape as FirstInterviewClickAction; invoke forwards to onEditInterviewClicked.
     */
    public static final class EditInterviewClickAction extends FunctionReference implements Function0 {
        @Override
        public Object invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }

        public final void invokeAction() {
            SCAppStepperDemoActivity.onEditInterviewClicked((SCAppStepperDemoActivity) this.receiver);
        }

        EditInterviewClickAction(SCAppStepperDemoActivity activity) {
            super(0, activity);
        }

        @Override
        public final String getName() {
            return "onEditInterviewButtonClicked";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(SCAppStepperDemoActivity.class);
        }

        @Override
        public final String getSignature() {
            return "onEditInterviewButtonClicked()V";
        }
    }

    /**
     * Same shape as FirstInterviewClickAction; invoke forwards to onOfferAcceptedClicked.
     */
    public static final class OfferAcceptedClickAction extends FunctionReference implements Function0 {
        @Override
        public Object invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }

        public final void invokeAction() {
            SCAppStepperDemoActivity.onOfferAcceptedClicked((SCAppStepperDemoActivity) this.receiver);
        }

        OfferAcceptedClickAction(SCAppStepperDemoActivity activity) {
            super(0, activity);
        }

        @Override
        public final String getName() {
            return "onOfferAcceptedButtonClicked";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(SCAppStepperDemoActivity.class);
        }

        @Override
        public final String getSignature() {
            return "onOfferAcceptedButtonClicked()V";
        }
    }

    /**
     * Same shape as FirstInterviewClickAction; invoke forwards to onOfferQuestionClicked.
     */
    public static final class OfferQuestionClickAction extends FunctionReference implements Function0 {
        @Override
        public Object invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }

        public final void invokeAction() {
            SCAppStepperDemoActivity.onOfferQuestionClicked((SCAppStepperDemoActivity) this.receiver);
        }

        OfferQuestionClickAction(SCAppStepperDemoActivity activity) {
            super(0, activity);
        }

        @Override
        public final String getName() {
            return "onOfferQuestionButtonClicked";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(SCAppStepperDemoActivity.class);
        }

        @Override
        public final String getSignature() {
            return "onOfferQuestionButtonClicked()V";
        }
    }

    /**
     * Same shape as FirstInterviewClickAction; invoke forwards to onRecruiterEmptyClicked.
     */
    public static final class RecruiterContactEmptyClickAction extends FunctionReference implements Function0 {
        @Override
        public Object invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }

        public final void invokeAction() {
            SCAppStepperDemoActivity.onRecruiterEmptyClicked((SCAppStepperDemoActivity) this.receiver);
        }

        RecruiterContactEmptyClickAction(SCAppStepperDemoActivity activity) {
            super(0, activity);
        }

        @Override
        public final String getName() {
            return "onRecruiterContactButtonClickedWithEmptyData";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(SCAppStepperDemoActivity.class);
        }

        @Override
        public final String getSignature() {
            return "onRecruiterContactButtonClickedWithEmptyData()V";
        }
    }

    /**
     * Same shape as FirstInterviewClickAction; invoke forwards to onRecruiterFilledClicked.
     */
    public static final class RecruiterContactFilledClickAction extends FunctionReference implements Function0 {
        @Override
        public Object invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }

        public final void invokeAction() {
            SCAppStepperDemoActivity.onRecruiterFilledClicked((SCAppStepperDemoActivity) this.receiver);
        }

        RecruiterContactFilledClickAction(SCAppStepperDemoActivity activity) {
            super(0, activity);
        }

        @Override
        public final String getName() {
            return "onRecruiterContactButtonClickedWithFilledData";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(SCAppStepperDemoActivity.class);
        }

        @Override
        public final String getSignature() {
            return "onRecruiterContactButtonClickedWithFilledData()V";
        }
    }

    /**
     * Same shape as FirstInterviewClickAction; invoke forwards to onSubsequentManyClicked.
     */
    public static final class SubsequentManyInterviewsClickAction extends FunctionReference implements Function0 {
        @Override
        public Object invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }

        public final void invokeAction() {
            SCAppStepperDemoActivity.onSubsequentManyClicked((SCAppStepperDemoActivity) this.receiver);
        }

        SubsequentManyInterviewsClickAction(SCAppStepperDemoActivity activity) {
            super(0, activity);
        }

        @Override
        public final String getName() {
            return "onSubsequentInterviewButtonClickedWithManyInterviews";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(SCAppStepperDemoActivity.class);
        }

        @Override
        public final String getSignature() {
            return "onSubsequentInterviewButtonClickedWithManyInterviews()V";
        }
    }

    /**
     * Same shape as FirstInterviewClickAction; invoke forwards to onSubsequentTwoClicked.
     */
    public static final class SubsequentTwoInterviewsClickAction extends FunctionReference implements Function0 {
        @Override
        public Object invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }

        public final void invokeAction() {
            SCAppStepperDemoActivity.onSubsequentTwoClicked((SCAppStepperDemoActivity) this.receiver);
        }

        SubsequentTwoInterviewsClickAction(SCAppStepperDemoActivity activity) {
            super(0, activity);
        }

        @Override
        public final String getName() {
            return "onSubsequentInterviewButtonClickedWithTwoInterviews";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(SCAppStepperDemoActivity.class);
        }

        @Override
        public final String getSignature() {
            return "onSubsequentInterviewButtonClickedWithTwoInterviews()V";
        }
    }

    /**
     * Holds no members; one instance is built in the static initializer and discarded.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Created on first use by findViewCached and kept per activity instance, mapping a view id to
     * the view found for it.
     */
    private HashMap viewCache;

    /**
     * Memoizes findViewById per id. An id that resolves to null is stored as null and searched
     * again on the next call, since get cannot tell that entry from a missing one.
     */
    public View findViewCached(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
