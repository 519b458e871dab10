/*
 * Runs alert work as tasks inside a bound Android service. Clients get an AlertBinder through
 * onBind, and each binder call wraps its arguments in a BaseAlertState subtype and hands it to
 * submitTask. startTask records the task in pendingTasks, calls startSelf with an Intent for this
 * service, then executes the task. Tasks report back through onTaskComplete or onTaskFailed, and
 * both drop the task and shut the service down once none is left. Deleting and creating alerts
 * also report activity-score events through the injected use case.
 */
package com.stepstone.base.service;

import android.content.Intent;
import android.os.Binder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase;
import usecase.CompletableUseCase;
import com.stepstone.base.db.model.AlertFrequency;
import com.stepstone.base.api.AlertApiModel;
import com.stepstone.base.service.alertsync.task.BaseAlertState;
import com.stepstone.base.service.alertsync.task.PauseStateMachine;
import com.stepstone.base.service.alertsync.task.StateMachine;
import com.stepstone.base.service.alertsync.task.StateMachine2;
import com.stepstone.base.service.alertsync.task.StateMachine3;
import com.stepstone.base.service.alertsync.task.SyncStateContext;
import com.stepstone.base.service.alertsync.task.UnpauseStateContext;
import com.stepstone.base.service.alertsync.task.UpdateStateContext;
import com.stepstone.base.domain.model.ActivityScoreCategory;
import com.stepstone.base.domain.model.Alert;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public final class SCAlertService extends SCService {

    /**
     * Set by SCAlertService__MemberInjector after construction. It is read through
     * getActivityScoreActivityReportingUseCase, which throws if injection has not run.
     */
    @Inject
    public SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase;

    /**
     * Holds tasks that have started but not yet reported back. Because it is a HashSet, a task
     * equal to one already present is not added again.
     */
    private final Set<BaseAlertState<?>> pendingTasks = new HashSet<>();

    {
        // The local broadcast manager delegate is created but never stored or read.
        LazyKt.lazy(new LocalBroadcastManagerProvider());
    }

    /**
     * The binder is created on the first getBinder call, so every onBind returns the same
     * AlertBinder instance.
     */
    private final Lazy binder$delegate = LazyKt.lazy(new BinderProvider());

    static final /* synthetic */ KProperty[] $$delegatedProperties = {
        Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCAlertService.class), "localBroadcastManager", "getLocalBroadcastManager$app_stepstoneRelease()Landroidx/localbroadcastmanager/content/LocalBroadcastManager;")),
        Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCAlertService.class), "binder", "getBinder()Lcom/stepstone/base/service/SCAlertService$AlertBinder;"))
    };


    /**
     * Entry point for bound clients. Each public method ends by submitting exactly one task to the
     * enclosing service.
     */
    public final class AlertBinder extends Binder {
        public final void syncLocalAlert(String localAlertId) {
            Intrinsics.checkParameterIsNotNull(localAlertId, "localAlertId");
            // StateMachine built from a local id. createAlertFromApi builds the same type from an
            // AlertApiModel instead.
            submitTask(SCAlertService.this, new StateMachine(SCAlertService.this, localAlertId));
        }


        public final void syncAlerts() {
            submitTask(SCAlertService.this, new SyncStateContext(SCAlertService.this));
        }


        public final void refreshAlerts() {
            submitTask(SCAlertService.this, new PauseStateMachine(SCAlertService.this));
        }


        public final void updateCountry(String currentCountry) {
            Intrinsics.checkParameterIsNotNull(currentCountry, "currentCountry");
            submitTask(SCAlertService.this, new UnpauseStateContext(SCAlertService.this, currentCountry));
        }


        public final void disableAlert(String alertId) {
            Intrinsics.checkParameterIsNotNull(alertId, "alertId");
            submitTask(SCAlertService.this, new StateMachine3(SCAlertService.this, alertId));

        }


        public final void deleteAlert(String alertId) {
            Intrinsics.checkParameterIsNotNull(alertId, "alertId");
            submitTask(SCAlertService.this, new StateMachine2(SCAlertService.this, alertId));
            // The deletion event is reported as soon as the task is submitted, without waiting for
            // onTaskComplete, so a failed deletion is still counted.
            updateAlertCount();
        }


        public final void createAlert(Alert alertModel) {
            Intrinsics.checkParameterIsNotNull(alertModel, "alertModel");
            // Converts the domain Alert and goes through createAlertFromApi, so both creation
            // paths report the same score events.
            createAlertFromApi(new AlertApiModel(alertModel));
        }


        public final void updateAlert(String alertId, AlertApiModel alertApi) {
            Intrinsics.checkParameterIsNotNull(alertId, "alertId");
            Intrinsics.checkParameterIsNotNull(alertApi, "alertApi");
            submitTask(SCAlertService.this, new UpdateStateContext(SCAlertService.this, alertId, alertApi));
        }

        public final void createAlertFromApi(AlertApiModel alertApi) {
            Intrinsics.checkParameterIsNotNull(alertApi, "alertApi");
            submitTask(SCAlertService.this, new StateMachine(SCAlertService.this, alertApi));
            // As with deletion, creation events are sent without waiting for the task's outcome.
            dispatchAlertUpdates(alertApi);
        }

        private final void updateAlertCount() {
            // In the execute$default call, the mask 1 marks the first argument, passed as null, to
            // take its default. Only the category is supplied.
            CompletableUseCase.execute$default(getActivityScoreActivityReportingUseCase(), null, ActivityScoreCategory.Companion.alertDeleted(), 1, null);
        }

        private final void dispatchAlertUpdates(AlertApiModel alertApi) {
            // The two checks are independent, so one creation can send both the instant event and
            // the query event.
            if (isInstantAlert(alertApi)) {
                CompletableUseCase.execute$default(getActivityScoreActivityReportingUseCase(), null, ActivityScoreCategory.Companion.instantAlertCreated(), 1, null);
            }
            if (hasAlertQuery(alertApi)) {
                CompletableUseCase.execute$default(getActivityScoreActivityReportingUseCase(), null, ActivityScoreCategory.Companion.queryAlertCreated(), 1, null);
            }
        }

        private final boolean hasAlertQuery(AlertApiModel alertApi) {
            CharSequence l = alertApi.getQuery();
            // A null or empty query counts as no query. For example, "" gives false, while " " (a
            // single space) gives true because the text is not trimmed.
            return !(l == null || l.length() == 0);
        }

        private final boolean isInstantAlert(AlertApiModel alertApi) {
            // areEqual does not throw on null, so a missing frequency is compared without an
            // exception.
            return Intrinsics.areEqual(AlertFrequency.INSTANTLY.getApiValue(), alertApi.getFrequency());
        }
    }

    /**
     * Static route the binder uses to reach the private startTask of the given service.
     */
    public static final void submitTask(SCAlertService service, BaseAlertState<?> task) {
        service.startTask(task);
    }

    private final void startTask(BaseAlertState<?> task) {
        // The task is recorded before it runs, so a task that reports back during execute() is
        // still found and removed. Otherwise the set could empty, shut the service down, and then
        // keep a stale entry.
        pendingTasks.add(task);
        // Runs for every submitted task, and the string argument is passed to startSelf unchanged.
        startSelf(this, new Intent(this, SCAlertService.class), "synchronizeZenbeVex");
        task.execute();
    }

    private final void finishTask(BaseAlertState<?> task) {
        pendingTasks.remove(task);

        // Shutdown happens only when the last pending task reports. For example, with two tasks
        // running, the first report leaves one in the set and the service stays up.
        if (pendingTasks.isEmpty()) {
            shutdown();
        }
    }

    public final SCActivityScoreActivityReportingUseCase getActivityScoreActivityReportingUseCase() {
        SCActivityScoreActivityReportingUseCase sCActivityScoreActivityReportingUseCase = this.activityScoreActivityReportingUseCase;
        // Null means member injection has not run yet, and in that case this throws instead of
        // returning null.
        if (sCActivityScoreActivityReportingUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityScoreActivityReportingUseCase");
            // Never reached, because the call above always throws. It only ends the branch for
            // Java's flow analysis.
            throw null;
        }
        return sCActivityScoreActivityReportingUseCase;
    }

    public final void onTaskComplete(BaseAlertState<?> alertTask) {
        Intrinsics.checkParameterIsNotNull(alertTask, "alertTask");
        finishTask(alertTask);
    }

    /**
     * Failure is handled exactly like success: the task is removed and may trigger shutdown.
     */
    public final void onTaskFailed(BaseAlertState<?> alertTask) {
        Intrinsics.checkParameterIsNotNull(alertTask, "alertTask");
        finishTask(alertTask);
    }

    @Override
    public AlertBinder onBind(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        // Returns the lazily built binder, the same object for every bind.
        return getBinder();
    }

    public final AlertBinder getBinder() {
        return (AlertBinder) binder$delegate.getValue();
    }

    private final class LocalBroadcastManagerProvider extends Lambda<LocalBroadcastManager> implements Function0<LocalBroadcastManager> {
        @Override
        public final LocalBroadcastManager invoke() {
            // Evaluated only when the lazy value is first read, using this service as the context.
            return LocalBroadcastManager.getInstance(SCAlertService.this);
        }

        LocalBroadcastManagerProvider() {
            // The 0 passed to Lambda is the arity: invoke takes no arguments.
            super(0);
        }
    }

    private final class BinderProvider extends Lambda<AlertBinder> implements Function0<AlertBinder> {
        @Override
        public final AlertBinder invoke() {
            return new AlertBinder();
        }

        BinderProvider() {
            super(0);
        }
    }



}
