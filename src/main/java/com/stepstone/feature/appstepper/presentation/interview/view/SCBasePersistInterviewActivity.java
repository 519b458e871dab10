/*
 * Runs an interview form where the user enters a contact name, a location and a date and time,
 * then saves the entry for the apply status and apply type passed in the launching intent. The
 * activity and the two picker dialogs share one SCPersistInterviewViewModel obtained from the
 * activity-scoped ViewModelProviders store. A tap on the date field, or the next action on the
 * contact name, opens DatePickerFragment. That fragment hands its calendar to TimePickerFragment,
 * and only the time picker writes a copy into the view model's interview date. The view model's
 * formatted date is then observed back into the date field. The interview date survives recreation
 * through the saved instance state under the "calendar" key.
 */
package com.stepstone.feature.appstepper.presentation.interview.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.component.SCEditText;
import com.stepstone.base.common.component.inputfield.SCInputFieldComponent;
import com.stepstone.base.common.fragment.SCDialogFragment;
import com.stepstone.base.core.common.extension.CalendarExtensions;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.domain.model.SCApplyStatusModel;
import com.stepstone.base.domain.model.SCApplyTypeModel;
import com.stepstone.base.ui.widget.text.TextWatcherFactory;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.dependencies.provider.SCViewModelFactory;
import com.stepstone.base.util.view.ViewClickBinder;
import com.stepstone.feature.appstepper.R;
import com.stepstone.feature.appstepper.presentation.interview.viewmodel.SCPersistInterviewViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Subclasses only choose the title; every input, the picker flow and saving are handled here.
 */
public abstract class SCBasePersistInterviewActivity extends SCActivity {

    /**
     * Reflection references naming the three lazily backed properties and their getters.
     */
    static final KProperty[] delegatedProperties;

    /**
     * Filled by injection and used to hide the keyboard before pickers, saving and back
     * navigation.
     */
    @Inject
    protected SCSoftKeyboardUtil softKeyboardUtil;

    private final Lazy applyStatusDelegate;

    private final Lazy applyTypeDelegate;

    private final Lazy viewModelDelegate;

    /**
     * Created on first lookup; maps a view id to the view found for it.
     */
    private HashMap findViewCache;

    /**
     * All three values are lazy, so nothing touches the intent or the ViewModel store at
     * construction. ViewModelProviders.of needs the activity's application, which is not yet
     * attached at that point.
     */
    public SCBasePersistInterviewActivity() {
        this.viewModelDelegate = LazyKt.lazy(new Function0<SCPersistInterviewViewModel>() {
            @Override
            public final SCPersistInterviewViewModel invoke() {
                // The injected factory builds the view model; ViewModelProviders keeps it in the
                // activity's store, so it is reused across configuration changes.
                SCViewModelFactory viewModelFactory = DependencyInjector.getInstance(SCViewModelFactory.class);
                SCPersistInterviewViewModel viewModel = ViewModelProviders.of(SCBasePersistInterviewActivity.this, viewModelFactory).get(SCPersistInterviewViewModel.class);
                return viewModel;
            }
        });
        // Read on first use, which is saveInterview; a missing or wrongly typed extra throws there
        // rather than at launch.
        this.applyStatusDelegate = LazyKt.lazy(new Function0<SCApplyStatusModel>() {
            @Override
            public final SCApplyStatusModel invoke() {
                Intent intent = SCBasePersistInterviewActivity.this.getIntent();
                Object obj = null;
                if (intent != null) {
                    Bundle bundle = intent.getExtras();
                    if (bundle != null) {
                        obj = bundle.get("applyStatus");
                    }
                }
                // the apply status extra is mandatory
                if (!(obj instanceof SCApplyStatusModel)) {
                    throw new IllegalArgumentException("applyStatus");
                }
                return (SCApplyStatusModel) obj;
            }
        });
        // Unlike the status, the type is optional: a missing extra or one of another type yields
        // null.
        this.applyTypeDelegate = LazyKt.lazy(new Function0<SCApplyTypeModel>() {
            @Override
            public final SCApplyTypeModel invoke() {
                Intent intent = SCBasePersistInterviewActivity.this.getIntent();
                Object obj = null;
                if (intent != null) {
                    Bundle bundle = intent.getExtras();
                    if (bundle != null) {
                        obj = bundle.get("applyType");
                    }
                }
                return (SCApplyTypeModel) (obj instanceof SCApplyTypeModel ? obj : null);
            }
        });
    }

    /**
     * The one abstract hook: the string resource shown as the action bar title.
     */
    protected abstract int getTitleResId();

    /**
     * Each text change passes the whole current text, not the changed slice, to the view model's
     * contact name holder.
     */
    private final void setupContactNameInput() {
        ((SCInputFieldComponent) _$_findCachedViewById(R.id.interviewContactNameInput)).configureEditText(new Function1<SCEditText, Unit>() {
            @Override
            public final Unit invoke(final SCEditText $receiver) {
                $receiver.addTextChangedListener(TextWatcherFactory.create(new Function4<CharSequence, Integer, Integer, Integer, Unit>() {
                    @Override
                    public final Unit invoke(CharSequence s, Integer start, Integer before, Integer count) {
                        getViewModel().getContactName().a(s.toString());
                        return Unit.INSTANCE;
                    }
                }));
                $receiver.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public final boolean onEditorAction(TextView textView, int i2, KeyEvent keyEvent) {
                        // 5 is EditorInfo.IME_ACTION_NEXT
                        if (i2 != 5) {
                            return false;
                        }
                        showDateTimePicker();
                        return true;
                    }
                });
                // Focus is posted so it is requested after the view is laid out, making the
                // contact name the field that starts with focus.
                $receiver.post(new Runnable() {
                    @Override
                    public final void run() {
                        $receiver.requestFocus();
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Mirrors the contact name setup, but the done action saves the form instead of opening the
     * picker.
     */
    private final void setupLocationInput() {
        ((SCInputFieldComponent) _$_findCachedViewById(R.id.interviewLocationInput)).configureEditText(new Function1<SCEditText, Unit>() {
            @Override
            public final Unit invoke(SCEditText $receiver) {
                $receiver.addTextChangedListener(TextWatcherFactory.create(new Function4<CharSequence, Integer, Integer, Integer, Unit>() {
                    @Override
                    public final Unit invoke(CharSequence s, Integer start, Integer before, Integer count) {
                        getViewModel().getLocation().a(s.toString());
                        return Unit.INSTANCE;
                    }
                }));
                $receiver.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public final boolean onEditorAction(TextView textView, int i2, KeyEvent keyEvent) {
                        // 6 is EditorInfo.IME_ACTION_DONE
                        if (i2 != 6) {
                            return false;
                        }
                        saveInterview();
                        return true;
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The button and the location's done action are the two ways to reach saveInterview.
     */
    private final void setupSaveButton() {
        Button interviewSaveButton = (Button) _$_findCachedViewById(R.id.interviewSaveButton);
        ViewClickBinder.bindClick(interviewSaveButton, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                saveInterview();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Hides the keyboard and moves focus to the container so no text field stays focused behind
     * the dialog. The picker gets a copy of the current date, or null when none is set yet.
     */
    private final void showDateTimePicker() {
        SCSoftKeyboardUtil sCSoftKeyboardUtil = this.softKeyboardUtil;
        SCInputFieldComponent interviewLocationInput = (SCInputFieldComponent) _$_findCachedViewById(R.id.interviewLocationInput);
        sCSoftKeyboardUtil.hideSoftKeyboard(interviewLocationInput);
        ((LinearLayout) _$_findCachedViewById(R.id.interviewContainer)).requestFocus();
        DatePickerFragment.Companion.newInstance(getInterviewCalendar()).show(getSupportFragmentManager(), null);
    }

    /**
     * Without a date, the date field's validation state is refreshed and the form stays open.
     * Otherwise it persists with the status and type from the intent, reports -1
     * (Activity.RESULT_OK) and closes. If the applyStatus extra is absent, this is where the
     * exception is thrown.
     */
    private final void saveInterview() {
        SCSoftKeyboardUtil sCSoftKeyboardUtil = this.softKeyboardUtil;
        Button interviewSaveButton = (Button) _$_findCachedViewById(R.id.interviewSaveButton);
        sCSoftKeyboardUtil.hideSoftKeyboard(interviewSaveButton);
        ((LinearLayout) _$_findCachedViewById(R.id.interviewContainer)).requestFocus();
        if (!getViewModel().hasInterviewDate()) {
            ((SCInputFieldComponent) _$_findCachedViewById(R.id.interviewDateTimeInput)).updateValidationState();
            return;
        }
        getViewModel().persistInterview(getApplyStatus(), getApplyType());
        setResult(-1);
        finish();
    }

    @Override
    protected void trackScreenView() {
        getViewModel().trackPageView();
    }

    /**
     * A miss calls findViewById and stores the result, null included. A stored null is treated as
     * a miss next time, so ids not present in the layout are looked up again on every call.
     */
    public View _$_findCachedViewById(int i2) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(Integer.valueOf(i2));
        if (view == null) {
            view = findViewById(i2);
            this.findViewCache.put(Integer.valueOf(i2), view);
        }
        return view;
    }

    /**
     * First step of the picker: holds a calendar, lets the user change its year, month and day,
     * then passes that same calendar object on to the time step.
     */
    public static final class DatePickerFragment extends DialogFragment {

        static final KProperty[] delegatedProperties;

        public static final Companion Companion = new Companion(null);

        private HashMap findViewCache;

        private final Lazy calendarDelegate;

        /**
         * The fallback is built once per instance, when the fragment is constructed: the current
         * time with its minute passed as 0 to CalendarExtensions.setMinute.
         */
        public DatePickerFragment() {
            final Calendar calendar = Calendar.getInstance();
            CalendarExtensions.setMinute(calendar, 0);
            this.calendarDelegate = LazyKt.lazy(new Function0<Calendar>() {
                @Override
                public final Calendar invoke() {
                    Bundle arguments = SCBasePersistInterviewActivity.DatePickerFragment.this.getArguments();
                    Object obj = null;
                    if (arguments != null) {
                        obj = arguments.get("calendar");
                    }
                    // falls back to the current time when no calendar argument was passed
                    if (!(obj instanceof Calendar)) {
                        obj = calendar;
                    }
                    if (obj == null) {
                        throw new IllegalArgumentException("calendar");
                    }
                    return (Calendar) obj;
                }
            });
        }

        /**
         * Repeated calls return the same object, so date edits made here are what the time step
         * receives.
         */
        private final Calendar getCalendar() {
            return (Calendar) this.calendarDelegate.getValue();
        }

        @Override
        public Dialog onCreateDialog(Bundle bundle) {
            // DatePicker reports the month as 0 to 11, so March arrives as m = 2. Leaving this
            // dialog without choosing a date opens no time step and changes nothing in the view
            // model.
            DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public final void onDateSet(DatePicker datePicker, int y, int m, int d) {
                    CalendarExtensions.setYear(getCalendar(), y);
                    CalendarExtensions.setMonth(getCalendar(), m);
                    CalendarExtensions.setDayOfMonth(getCalendar(), d);
                    DialogFragment timePickerFragment = TimePickerFragment.Companion.newInstance(getCalendar());
                    timePickerFragment.show(requireActivity().getSupportFragmentManager(), null);
                }
            };
            DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), onDateSetListener, CalendarExtensions.getYear(getCalendar()), CalendarExtensions.getMonth(getCalendar()), CalendarExtensions.getDayOfMonth(getCalendar()));
            DatePicker datePicker = datePickerDialog.getDatePicker();
            // setMinDate takes milliseconds since the epoch, so 0 sets the earliest selectable
            // date at the epoch.
            datePicker.setMinDate(0L);
            return datePickerDialog;
        }

        static {
            delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DatePickerFragment.class), "calendar", "getCalendar()Ljava/util/Calendar;"))};
        }

        /**
         * Called from onDestroyView so no view from a destroyed hierarchy is reused.
         */
        public void _$_clearFindViewByIdCache() {
            HashMap hashMap = this.findViewCache;
            if (hashMap != null) {
                hashMap.clear();
            }
        }

        public static final class Companion {

            private Companion() {
            }

            /**
             * Serializes the calendar into the arguments, so the fragment can rebuild its dialog
             * after recreation. A null calendar adds no entry, leaving the fragment to use its own
             * fallback.
             */
            public final DatePickerFragment newInstance(Calendar calendar) {
                DatePickerFragment datePickerFragment = new DatePickerFragment();
                Bundle bundle = new Bundle();
                if (calendar != null) {
                    bundle.putSerializable("calendar", calendar);
                }
                datePickerFragment.setArguments(bundle);
                return datePickerFragment;
            }

            public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            _$_clearFindViewByIdCache();
        }
    }

    /**
     * Second step of the picker: sets hour and minute on the calendar from the date step and
     * publishes the result to the shared view model.
     */
    public static final class TimePickerFragment extends SCDialogFragment {

        static final KProperty[] delegatedProperties;

        public static final Companion Companion = new Companion(null);

        private HashMap findViewCache;

        private final Lazy calendarDelegate;

        private final Lazy viewModelDelegate;

        public TimePickerFragment() {
            // Scoped to the host activity's store, so when the host is this activity it gets the
            // same instance the form observes.
            this.viewModelDelegate = LazyKt.lazy(new Function0<SCPersistInterviewViewModel>() {
                @Override
                public final SCPersistInterviewViewModel invoke() {
                    SCViewModelFactory viewModelFactory = DependencyInjector.getInstance(SCViewModelFactory.class);
                    SCPersistInterviewViewModel viewModel = ViewModelProviders.of(getHostActivity(), viewModelFactory).get(SCPersistInterviewViewModel.class);
                    return viewModel;
                }
            });
            // Unlike the date step there is no fallback; a missing or non-Calendar argument throws
            // on first use, which is when the dialog is built.
            this.calendarDelegate = LazyKt.lazy(new Function0<Calendar>() {
                @Override
                public final Calendar invoke() {
                    Bundle arguments = TimePickerFragment.this.getArguments();
                    Object obj = null;
                    if (arguments != null) {
                        obj = arguments.get("calendar");
                    }
                    if (!(obj instanceof Calendar)) {
                        throw new IllegalArgumentException("calendar");
                    }
                    return (Calendar) obj;
                }
            });
        }

        private final SCPersistInterviewViewModel getViewModel() {
            return (SCPersistInterviewViewModel) this.viewModelDelegate.getValue();
        }

        private final Calendar getCalendar() {
            return (Calendar) this.calendarDelegate.getValue();
        }

        @Override
        public Dialog onCreateDialog(Bundle bundle) {
            // The view model receives a copy, so later edits to this fragment's calendar do not
            // change the stored date. The activity's date field then updates through its formatted
            // date observer.
            TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
                @Override
                public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
                    CalendarExtensions.setHourOfDay(getCalendar(), hour);
                    CalendarExtensions.setMinute(getCalendar(), minute);
                    k.a.a.a("New interview date set: " + getCalendar(), new Object[0]);
                    getViewModel().getInterviewDate().a(CalendarExtensions.copy(getCalendar()));
                }
            };
            // The final true gives a 24-hour clock; the dialog opens on the hour and minute
            // already in the calendar.
            return new TimePickerDialog(requireContext(), onTimeSetListener, CalendarExtensions.getHourOfDay(getCalendar()), CalendarExtensions.getMinute(getCalendar()), true);
        }

        static {
            delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TimePickerFragment.class), "viewModel", "getViewModel()Lcom/stepstone/feature/appstepper/presentation/interview/viewmodel/SCPersistInterviewViewModel;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TimePickerFragment.class), "calendar", "getCalendar()Ljava/util/Calendar;"))};
        }

        public void _$_clearFindViewByIdCache() {
            HashMap hashMap = this.findViewCache;
            if (hashMap != null) {
                hashMap.clear();
            }
        }

        public static final class Companion {

            private Companion() {
            }

            /**
             * Always stores the argument, even when calendar is null; a null then fails the
             * instanceof check in getCalendar and throws.
             */
            public final TimePickerFragment newInstance(Calendar calendar) {
                TimePickerFragment timePickerFragment = new TimePickerFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("calendar", calendar);
                timePickerFragment.setArguments(bundle);
                return timePickerFragment;
            }

            public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            _$_clearFindViewByIdCache();
        }
    }

    /**
     * Copies the stored date so the pickers can edit their calendar without altering the view
     * model until a time is confirmed. For example, changing the day and then cancelling the time
     * dialog leaves the saved date as it was.
     */
    private final Calendar getInterviewCalendar() {
        Calendar calendar = (Calendar) getViewModel().getInterviewDate().a();
        if (calendar != null) {
            return CalendarExtensions.copy(calendar);
        }
        return null;
    }

    @Override
    protected void setupActionBar(ActionBar actionBar) {
        super.setupActionBar(actionBar);
        if (actionBar != null) {
            actionBar.b(getTitleResId());
        }
    }

    /**
     * setContentView must come first, because every setup step looks up views from this layout.
     * The date field is set up before the text inputs so the restored date is in place early.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.sc_activity_persist_interview);
        setupDateTimeInput(bundle);
        setupLocationInput();
        setupContactNameInput();
        setupSaveButton();
    }

    /**
     * The field cannot be typed into; a click opens the picker instead. The validator returns
     * !hasInterviewDate(), and saveInterview asks the field to re-run it when no date is set.
     */
    private final void setupDateTimeInput(Bundle bundle) {
        SCInputFieldComponent interviewDateTimeInput = (SCInputFieldComponent) _$_findCachedViewById(R.id.interviewDateTimeInput);
        interviewDateTimeInput.setInputFieldType(SCInputFieldComponent.InputFieldType.UNFOCUSABLE_TEXT);
        ViewClickBinder.bindClick(interviewDateTimeInput, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                showDateTimePicker();
                return Unit.INSTANCE;
            }
        });
        interviewDateTimeInput.setValidator(new Function1<SCInputFieldComponent, Boolean>() {
            @Override
            public final Boolean invoke(SCInputFieldComponent it) {
                return !getViewModel().hasInterviewDate();
            }
        });
        // A null formatted date is ignored, so an empty date leaves the field's text and error
        // state untouched. A non-null one clears any error first, then shows the text.
        getViewModel().getFormattedDate().a(this, new Observer<String>() {
            @Override
            public final void onChanged(String str) {
                if (str != null) {
                    SCInputFieldComponent interviewDateTimeInput = (SCInputFieldComponent) _$_findCachedViewById(R.id.interviewDateTimeInput);
                    interviewDateTimeInput.clearError();
                    interviewDateTimeInput.setEditTextValue(str);
                }
            }
        });
        // Restoring happens after the observer is registered, so a restored date also reaches the
        // field. The value comes from onSaveInstanceState and may be null when no date was chosen.
        if (bundle != null) {
            getViewModel().getInterviewDate().b((Calendar) bundle.getSerializable("calendar"));
        }
    }

    private final SCApplyStatusModel getApplyStatus() {
        return (SCApplyStatusModel) this.applyStatusDelegate.getValue();
    }

    private final SCApplyTypeModel getApplyType() {
        return (SCApplyTypeModel) this.applyTypeDelegate.getValue();
    }

    public static /* synthetic */ void viewModel$annotations() {
    }

    /**
     * Hides the keyboard before the default back handling finishes the activity.
     */
    @Override
    public void onBackPressed() {
        SCSoftKeyboardUtil sCSoftKeyboardUtil = this.softKeyboardUtil;
        sCSoftKeyboardUtil.hideSoftKeyboard(this);
        super.onBackPressed();
    }

    static {
        delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCBasePersistInterviewActivity.class), "viewModel", "getViewModel()Lcom/stepstone/feature/appstepper/presentation/interview/viewmodel/SCPersistInterviewViewModel;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCBasePersistInterviewActivity.class), "applyStatus", "getApplyStatus()Lcom/stepstone/base/domain/model/SCApplyStatusModel;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCBasePersistInterviewActivity.class), "applyType", "getApplyType()Lcom/stepstone/base/domain/model/SCApplyTypeModel;"))};
    }

    /**
     * First called during onCreate, from setupDateTimeInput, which creates the shared instance.
     */
    public final SCPersistInterviewViewModel getViewModel() {
        return (SCPersistInterviewViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * The stored date, possibly null, is kept under "calendar" and is read back in
     * setupDateTimeInput when the activity is recreated.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("calendar", (Serializable) getViewModel().getInterviewDate().a());
    }
}
