/*
 * A bottom sheet that shows how to reach a recruiter: a details line, an email row and a phone row
 * filled from the inherited apply status model, with empty rows hidden. Tapping a row notifies the
 * view model through a bound function reference. The view model then emits a ScreenActionEvent
 * whose action code, 0 or 1, makes this sheet start a call or email intent and mark the contact as
 * sent. Listing arguments are written by Companion.newInstance and read lazily by the argument
 * providers. onCreate subscribes to the view model before onActivityCreated binds the views, which
 * needs the inflated view.
 */
package com.stepstone.feature.appstepper.presentation.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import app.model.ApplyStatusModel;
import app.model.ApplyType;
import app.model.SCUserInfoModel;
import com.stepstone.base.util.SCDateFormatter;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.SCUserProvider;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.dependencies.provider.SCViewModelFactory;
import com.stepstone.base.util.view.ViewClickBinder;
import com.stepstone.feature.appstepper.R;
import com.stepstone.feature.appstepper.presentation.viewmodel.SCRecruiterContactViewModel;
import com.stepstone.feature.appstepper.presentation.viewmodel.event.ScreenActionEvent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Represents dialog used in call/email to recruiter scenario in appstepper component.
 */
public final class SCRecruiterContactBottomSheet extends SCBaseAppStepperBottomSheet {

    /**
     * The three injected fields are filled from outside before use. Reading one that is still null
     * throws UninitializedPropertyAccessException through the Kotlin runtime check in each method
     * that uses it.
     */
    @Inject
    public SCDateFormatter dateFormater;

    @Inject
    public SCIntentUtil intentUtil;

    @Inject
    public SCUserProvider userProvider;

    /**
     * Layout and string IDs handed to the base sheet through the getters below.
     */
    private final int questionResId = R.layout.sc_component_appstepper_recruiter_contact_question;
    private final int headerResId = R.string.sc_appstepper_sheet_recruiter_contact_header;
    private final int primaryButtonTextResId = R.string.sc_appstepper_sheet_recruiter_contact_primary_button_text;
    private final int secondaryButtonTextResId = R.string.sc_appstepper_sheet_recruiter_contact_secondary_button_text;
    /**
     * An optional argument: StringArgumentProvider with a null default yields null when no company
     * name was passed, and getRecruiterCompanyName allows for that.
     */
    private final Lazy companyNameDelegate = LazyKt.lazy(new StringArgumentProvider(this, "listingCompanyName", null));
    /**
     * A required argument: the first access throws IllegalArgumentException if "listingTitle" is
     * absent. Both the email subject and the email body read it.
     */
    private final Lazy listingTitleDelegate = LazyKt.lazy(new NonNullStringArgumentProvider(this, "listingTitle", null));
    /**
     * Builds the view model on first access, so it can be used from onCreate onward.
     */
    private final Lazy viewModelDelegate = LazyKt.lazy(new ViewModelInitializer());
    /**
     * A required Long with a null default, so a missing "listingDatePosted" throws on first read.
     * newInstance always writes it.
     */
    private final Lazy datePostedDelegate = LazyKt.lazy(new LongArgumentProvider(this, "listingDatePosted", null));
    /**
     * Maps view IDs to looked-up views. It is created on first use and emptied when the view is
     * destroyed.
     */
    private HashMap viewCache;
    private SCStepBackDialogProvider.DialogType stepBackConfig;

    public static final Companion Companion = new Companion(null);

    /**
     * KProperty descriptors in getter order: 0 company name, 1 title, 2 view model, 3 date posted.
     * Each getter reads its own index.
     */
    static final KProperty[] propertyDelegates = {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCRecruiterContactBottomSheet.class), "listingCompanyName", "getListingCompanyName()Ljava/lang/String;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCRecruiterContactBottomSheet.class), "listingTitle", "getListingTitle()Ljava/lang/String;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCRecruiterContactBottomSheet.class), "viewModel", "getViewModel()Lcom/stepstone/feature/appstepper/presentation/viewmodel/SCRecruiterContactViewModel;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCRecruiterContactBottomSheet.class), "listingDatePosted", "getListingDatePosted()J"))};

    /**
     * @return [headerResId] in [SCRecruiterContactBottomSheet]
     */
    @Override
    public int getHeaderResId() {
        return headerResId;
    }

    /**
     * @return [primaryButtonTextResId] in [SCRecruiterContactBottomSheet]
     */
    @Override
    public int getPrimaryButtonTextResId() {
        return primaryButtonTextResId;
    }

    /**
     * @return [secondaryButtonTextResId] in [SCRecruiterContactBottomSheet]
     */
    @Override
    public int getSecondaryButtonTextResId() {
        return secondaryButtonTextResId;
    }

    /**
     * May return null, because the company name argument is optional.
     */
    private final String getListingCompanyName() {
        Lazy companyNameLazy = this.companyNameDelegate;
        KProperty property = propertyDelegates[0];
        return (String) companyNameLazy.getValue();
    }

    private final String getListingTitle() {
        Lazy listingTitleLazy = this.listingTitleDelegate;
        KProperty property = propertyDelegates[1];
        return (String) listingTitleLazy.getValue();
    }

    /**
     * Unboxes the Long from the lazy value. The provider has already guaranteed it is a non-null
     * Long.
     */
    private final long getListingDatePosted() {
        Lazy datePostedLazy = this.datePostedDelegate;
        KProperty property = propertyDelegates[3];
        return ((Number) datePostedLazy.getValue()).longValue();
    }

    /**
     * Always returns the one instance held by viewModelDelegate once it has been created.
     */
    @Override
    public SCRecruiterContactViewModel getViewModel() {
        Lazy viewModelLazy = this.viewModelDelegate;
        KProperty property = propertyDelegates[2];
        return (SCRecruiterContactViewModel) viewModelLazy.getValue();
    }

    /**
     * Builds a dial intent from the contact phone and starts it only when the utility returns one.
     * markRecruiterContactSent runs even when no intent was started.
     */
    private final void callRecruiter() {
        SCIntentUtil intentUtil = this.intentUtil;
        if (intentUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("intentUtil");
        }
        Intent intent = intentUtil.createCallIntent(getApplyStatusModel().getContactPhone());
        if (intent != null) {
            startActivity(intent);
        }
        getViewModel().markRecruiterContactSent();
    }

    /**
     * Needs a non-null contact email and throws NullPointerException otherwise. The subject is
     * built before the body, so a missing user fails before any body text is produced. The contact
     * is marked as sent only after startActivity returns.
     */
    private final void emailRecruiter() {
        SCIntentUtil intentUtil = this.intentUtil;
        if (intentUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("intentUtil");
        }
        String email = getApplyStatusModel().getContactEmail();
        if (email == null) {
            Intrinsics.throwNpe();
        }
        startActivity(intentUtil.createEmailIntent(email, buildEmailSubject(), buildEmailBody()));
        getViewModel().markRecruiterContactSent();
    }

    /**
     * Prefers the contact company name from the apply status model. When that is null or empty,
     * for example "", it falls back to the listing company name argument, which may itself be
     * null.
     */
    private final String getRecruiterCompanyName() {
        CharSequence companyName = getApplyStatusModel().getContactCompanyName();
        boolean isNullOrEmpty = companyName == null || companyName.length() == 0;
        String recruiterCompanyName = isNullOrEmpty ? getListingCompanyName() : getApplyStatusModel().getContactCompanyName();
        return recruiterCompanyName;
    }

    /**
     * Fills the body template with five values in this order: greeting, listing title, date-posted
     * sentence, listing server ID and candidate name. Any of these that is empty simply yields an
     * empty piece of text instead of failing.
     */
    private final String buildEmailBody() {
        CharSequence contactName = getApplyStatusModel().getContactName();
        boolean isNullOrEmpty = contactName == null || contactName.length() == 0;
        // The greeting uses the name-specific string only when the contact name is non-empty, and
        // otherwise a generic greeting without a name.
        String emailRecruiterName = isNullOrEmpty ? getString(R.string.sc_appstepper_sheet_recruiter_contact_email_header_no_recruiter_name)
                : getString(R.string.sc_appstepper_sheet_recruiter_contact_email_header_recruiter_name, getApplyStatusModel().getContactName());
        Intrinsics.checkExpressionValueIsNotNull(emailRecruiterName, "if (applyStatusModel.con…el.contactName)\n        }");

        String datePosted;
        // Zero means no posting date. For example, 0L makes datePosted "", so the body has no date
        // sentence, while any other value is formatted and wrapped in its own string.
        if (getListingDatePosted() != 0L) {
            SCDateFormatter dateFormater = this.dateFormater;
            if (dateFormater == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dateFormater");
            }
            datePosted = getString(R.string.sc_appstepper_sheet_recruiter_contact_email_date_posted, dateFormater.formatDate(getListingDatePosted()));
        } else {
            datePosted = "";
        }
        Intrinsics.checkExpressionValueIsNotNull(datePosted, "if (listingDatePosted !=…C.Strings.EMPTY\n        }");
        SCUserProvider userProvider = this.userProvider;
        if (userProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userProvider");
        }
        SCUserInfoModel user = userProvider.getUser();
        // A missing user or missing full name becomes "", so the body can still be built.
        String candidateName = user != null ? user.getFullName() : null;
        if (candidateName == null) {
            candidateName = "";
        }
        String emailBody = getString(R.string.sc_appstepper_sheet_recruiter_contact_email_body, emailRecruiterName, getListingTitle(), datePosted, getApplyStatusModel().getListingServerId(), candidateName);
        Intrinsics.checkExpressionValueIsNotNull(emailBody, "getString(R.string.sc_ap…gServerId, candidateName)");
        return emailBody;
    }

    /**
     * Unlike the body, the subject requires a user and throws NullPointerException when
     * userProvider returns none. The template takes the user's full name and the listing title.
     */
    private final String buildEmailSubject() {
        SCUserProvider userProvider = this.userProvider;
        if (userProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userProvider");
        }
        SCUserInfoModel user = userProvider.getUser();
        if (user == null) {
            Intrinsics.throwNpe();
        }
        String emailSubject = getString(R.string.sc_appstepper_sheet_recruiter_contact_email_subject,
                new Object[]{user.getFullName(), getListingTitle()});
        Intrinsics.checkExpressionValueIsNotNull(emailSubject, "getString(R.string.sc_ap…!.fullName, listingTitle)");
        return emailSubject;
    }

    /**
     * Hides the whole email row when there is no email, so no tap on it can reach emailRecruiter
     * without an address. Otherwise it shows the address and binds the row tap to the view model.
     */
    private final void bindEmailRow() {
        CharSequence email = getApplyStatusModel().getContactEmail();
        boolean isEmailGiven = !(email == null || email.length() == 0);
        if (!isEmailGiven) {
            View emailRow = this.getCachedView(R.id.appstepperRecruiterContactEmailRow);
            Intrinsics.checkExpressionValueIsNotNull(emailRow, "appstepperRecruiterContactEmailRow");
            // 8 is View.GONE, so the hidden row also takes up no layout space.
            emailRow.setVisibility(8);
        } else {
            View emailText = this.getCachedView(R.id.appstepperRecruiterContactEmailText);
            Intrinsics.checkExpressionValueIsNotNull(emailText, "appstepperRecruiterContactEmailText");
            ((TextView) emailText).setText(this.getApplyStatusModel().getContactEmail());
            View emailRow = this.getCachedView(R.id.appstepperRecruiterContactEmailRow);
            Intrinsics.checkExpressionValueIsNotNull(emailRow, "appstepperRecruiterContactEmailRow");
            ViewClickBinder.setOnClick(emailRow, new EmailRecruiterClickHandler(getViewModel()));
        }
    }

    /**
     * Works like bindEmailRow for the phone: the row is hidden when the phone is empty, and
     * otherwise shows the number and sends taps to onCallRecruiterClicked.
     */
    private final void bindPhoneRow() {
        CharSequence phone = getApplyStatusModel().getContactPhone();
        boolean isPhoneGiven = !(phone == null || phone.length() == 0);
        if (!isPhoneGiven) {
            View phoneRow = this.getCachedView(R.id.appstepperRecruiterContactPhoneRow);
            Intrinsics.checkExpressionValueIsNotNull(phoneRow, "appstepperRecruiterContactPhoneRow");
            // View.GONE, so the row is removed from the layout.
            phoneRow.setVisibility(8);
        } else {
            View phoneText = this.getCachedView(R.id.appstepperRecruiterContactPhoneText);
            Intrinsics.checkExpressionValueIsNotNull(phoneText, "appstepperRecruiterContactPhoneText");
            ((TextView) phoneText).setText(this.getApplyStatusModel().getContactPhone());
            View phoneRow = this.getCachedView(R.id.appstepperRecruiterContactPhoneRow);
            Intrinsics.checkExpressionValueIsNotNull(phoneRow, "appstepperRecruiterContactPhoneRow");
            ViewClickBinder.setOnClick(phoneRow, new CallRecruiterClickHandler(getViewModel()));
        }
    }

    /**
     * Picks one of two templates. The company-only one is used when there is no contact name, and
     * the name-and-company one otherwise. Both use getRecruiterCompanyName, so the listing company
     * stands in when the model has no company.
     */
    private final void bindCompanyDetails() {
        CharSequence contactName = getApplyStatusModel().getContactName();
        boolean isRecruiterNameGiven = !(contactName == null || contactName.length() == 0);
        if (!isRecruiterNameGiven) {
            View detailsView = this.getCachedView(R.id.appstepperRecruiterContactDetails);
            Intrinsics.checkExpressionValueIsNotNull(detailsView, "appstepperRecruiterContactDetails");
            ((TextView) detailsView).setText(getResources().getString(R.string.sc_appstepper_sheet_recruiter_contact_row_company, getRecruiterCompanyName()));
        } else {
            View detailsView = this.getCachedView(R.id.appstepperRecruiterContactDetails);
            Intrinsics.checkExpressionValueIsNotNull(detailsView, "appstepperRecruiterContactDetails");
            ((TextView) detailsView).setText(getResources().getString(R.string.sc_appstepper_sheet_recruiter_contact_row_company_and_name, getApplyStatusModel().getContactName(),
                    getRecruiterCompanyName()));
        }
    }

    /**
     * The three binders touch separate views, so their order does not matter. All three need the
     * view to exist.
     */
    private final void bindViews() {
        bindCompanyDetails();
        bindEmailRow();
        bindPhoneRow();
    }

    /**
     * @return [questionResId] in [SCRecruiterContactBottomSheet]
     */
    @Override
    public int getQuestionResId() {
        return questionResId;
    }

    /**
     * @return [stepBackConfig] in [SCRecruiterContactBottomSheet]
     */
    @Override
    public SCStepBackDialogProvider.DialogType getStepBackConfig() {
        return stepBackConfig;
    }

    /**
     * @return [false] in [SCRecruiterContactBottomSheet]
     */
    @Override
    public boolean isStepBackEnabled() {
        return false;
    }

    /**
     * Binding happens here rather than in onCreate because getCachedView returns null until the
     * fragment view exists, and the not-null checks in the binders would then throw.
     */
    @Override
    public void onActivityCreated(Bundle savedInstance) {
        super.onActivityCreated(savedInstance);
        bindViews();
    }

    /**
     * Both observers use this fragment as the lifecycle owner, so they are delivered only while it
     * is active and are removed when it is destroyed.
     */
    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        getViewModel().getScreenAction().observe(this, new ViewModelEventObserver());
        getViewModel().getRecruiterContactEvent().observe(this, new ActionEventObserver());
    }

    /**
     * A null action, or any action other than the two handled here, is ignored.
     */
    private final class ViewModelEventObserver implements Observer<SCRecruiterContactViewModel.RecruiterContactAction> {
        @Override
        public void onChanged(SCRecruiterContactViewModel.RecruiterContactAction action) {
            if (action != null) {
                switch (action) {
                    case SHOW_ARCHIVE_CONFIRMATION: {
                        SCRecruiterContactBottomSheet.this.showArchiveDialog(SCArchiveDialogProvider.DialogType.ARCHIVE_RECRUITER_CONTACT_VARIANT);
                        break;
                    }
                    case DISMISS: {
                        SCRecruiterContactBottomSheet.this.dismiss();
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Events already marked as handled are skipped. Action code 0 starts a call and 1 starts an
     * email; any other code does nothing.
     */
    private final class ActionEventObserver implements Observer<ScreenActionEvent> {
        @Override
        public void onChanged(ScreenActionEvent event) {
            if (event != null && !event.isHandled()) {
                switch (event.getAction()) {
                    case 0: {
                        SCRecruiterContactBottomSheet.this.onCallClicked();
                        break;
                    }
                    case 1: {
                        SCRecruiterContactBottomSheet.this.onEmailClicked();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Thin entry points kept separate from the intent building in callRecruiter and
     * emailRecruiter.
     */
    private final void onCallClicked() {
        this.callRecruiter();
    }

    private final void onEmailClicked() {
        this.emailRecruiter();
    }

    public static final class Companion {
        /**
         * The keys written here for company name, title and date must match the ones the argument
         * providers read. The title is checked for null, while the company name may be null and is
         * then read back as null.
         */
        public final SCRecruiterContactBottomSheet newInstance(boolean isSingleListingViewMode, ApplyStatusModel applyStatus, String companyName, String listingTitle, long listingDatePosted, ApplyType applyType) {
            Intrinsics.checkParameterIsNotNull(applyStatus, "applyStatus");
            Intrinsics.checkParameterIsNotNull(listingTitle, "listingTitle");
            SCRecruiterContactBottomSheet fragment = new SCRecruiterContactBottomSheet();
            Bundle args = new Bundle();
            args.putBoolean("isSingleListingViewModeKey", isSingleListingViewMode);
            args.putSerializable("applyStatusModelKey", applyStatus);
            args.putSerializable("applyTypeModelKey", applyType);
            args.putString("listingCompanyName", companyName);
            args.putString("listingTitle", listingTitle);
            args.putLong("listingDatePosted", listingDatePosted);
            fragment.setArguments(args);
            return fragment;
        }

        private Companion() {
        }

        /**
         * Only delegates to the private constructor; the marker argument is not used.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    /**
     * Scopes the view model to this sheet so it survives configuration changes. The factory is
     * taken from DependencyInjector.
     */
    private final class ViewModelInitializer extends Lambda implements Function0<SCRecruiterContactViewModel> {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final SCRecruiterContactViewModel invoke() {
            ViewModel viewModel = ViewModelProviders.of(SCRecruiterContactBottomSheet.this, DependencyInjector.getInstance(SCViewModelFactory.class)).get(SCRecruiterContactViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…java)).get(T::class.java)");
            return (SCRecruiterContactViewModel) viewModel;
        }
    }

    /**
     * Looks the ID up in the cache first. On a miss it searches the current view and stores the
     * result. With no view it returns null without caching. A lookup that finds nothing stores
     * null, and the next call searches again.
     */
    @Override
    public View getCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View view1 = getView();
            if (view1 == null) {
                return null;
            }
            view = view1.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Clearing here stops views from a destroyed layout being returned once the view is created
     * again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Empties the map but keeps it, so the next lookup reuses the same instance.
     */
    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

}
