/*
 * Declares the application-wide component type as an abstract class that only combines entry
 * points, dependency interfaces and injector interfaces; a concrete subclass must implement every
 * method they declare. Other shown classes depend on this mix: Hilt_HiltApplication casts its
 * generated component to ApplicationInjector, and the push receiver casts its component to
 * TestNewOffersPushNotificationReceiverInjector. Those casts work only while such interfaces stay
 * in this list. Removing one breaks any code that casts the component to it.
 */
package com.stepstone.installed;

import com.stepstone.base.common.component.heart.SaveButton;
import com.stepstone.base.core.ui.SCEmptyResultListComponent;

import alerts.tasks.CreateAlertTask;
import alerts.tasks.DeleteAlertTask;
import alerts.tasks.PauseAlertsTask;
import alerts.tasks.SyncAlertsTask;
import alerts.tasks.UpdateAlertTask;
import app.favourites.CreateFavouriteTask;
import app.favourites.RemoveFavouriteTask;
import app.filters2.SectionFilterLoadTask;
import app.filters2.SectionSaveTask;
import app.injection2.ApplicationInjector;
import app.recentsearch.RecentSearchViewHolder;
import app.tapview.SCTapTargetViewSingleClickListener;
import app.task.BackgroundTask;
import app.task.DatabaseTask;
import app.webbridge2.WebBridgeProvider;
import entrypoint.BaseEntryPoint;
import listing.header.ResultListLabelsHolder;
import network.ErrorBodyRequest;
import state2.StateableTask;

import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import receivers.TestNewOffersPushNotificationReceiverInjector;

@Singleton
public abstract class HiltApplication_HiltComponents$SingletonC implements
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    SaveButton.SaveButtonEntryPoint,
    CreateAlertTask.CreateAlertTaskDeps,
    DeleteAlertTask.DeleteAlertTaskDeps,
    PauseAlertsTask.PauseAlertsTaskDeps,
    SyncAlertsTask.SyncAlertsTaskDeps,
    UpdateAlertTask.UpdateAlertTaskDeps,
    com.stepstone.base.core.alertsmanagement.service.task.SCResetAlertJobCountTask.ResetAlertJobCountTaskDeps,
    com.stepstone.base.core.alertsmanagement.service.task.SCUnpauseAlertsTask.UnpauseAlertsTaskDeps,
    SCEmptyResultListComponent.ExperimentProvider,
    ErrorBodyRequest.DelegateProvider,
    ResultListLabelsHolder,
    RecentSearchViewHolder.RecentSearchItemDependencies,
    CreateFavouriteTask.CreateFavouriteTaskComponent,
    RemoveFavouriteTask.RemoveFavouriteTaskComponent,
    SCTapTargetViewSingleClickListener.Dependencies,
    BackgroundTask.UiSchedulersProvider,
    DatabaseTask.DatabaseHelperProvider,
    StateableTask.TrackerManagerProvider,
    WebBridgeProvider,
    BaseEntryPoint,
    SectionFilterLoadTask.Dependencies,
    SectionSaveTask.Dependencies,
    ApplicationInjector,
    TestNewOffersPushNotificationReceiverInjector,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    SingletonComponent,
    GeneratedComponent {
}
