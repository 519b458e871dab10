/*
 * Fills four fields of an SCMyJobsFragment by direct assignment, with one static setter per field.
 * The setters do no null checks and do not depend on each other, so they can run in any order. A
 * field stays unset until its setter runs, and a second call overwrites the earlier value.
 */
package injection.myjobs;

import com.stepstone.feature.myjobs.presentation.navigation.SCSavedJobsNavigator;
import com.stepstone.feature.myjobs.presentation.view.SCMyJobsFragment;
import com.stepstone.feature.myjobs.presentation.view.screenconfiguration.SCSavedJobsScreenConfigurationFactory;

import app.offerlist.OfferListPresenter;

import settings.SettingsView;

public final class MyJobsFragmentInjection {
   public static void setAdapterFactory(SCMyJobsFragment fragment, OfferListPresenter.OfferListPresenterFactory adapterFactory) {
      fragment.adapterFactory = adapterFactory;
   }

   public static void setNavigator(SCMyJobsFragment fragment, SCSavedJobsNavigator navigator) {
      fragment.navigator = navigator;
   }

   public static void setPresenter(SCMyJobsFragment fragment, SettingsView presenter) {
      fragment.presenter = presenter;
   }

   public static void setSavedJobsScreenConfigurationFactory(SCMyJobsFragment fragment, SCSavedJobsScreenConfigurationFactory savedJobsScreenConfigurationFactory) {
      fragment.savedJobsScreenConfigurationFactory = savedJobsScreenConfigurationFactory;
   }
}
