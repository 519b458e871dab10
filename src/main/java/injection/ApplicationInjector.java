/*
 * Writes SCBaseApplication's injected fields from outside the class: each static method stores its
 * one argument straight into the matching field of the given instance and returns nothing. The
 * class keeps no state, so the setters do not depend on each other's order, and a repeated call
 * replaces the earlier value. No argument is checked, so a null passed in lands in the field as
 * is. This class sits in another package and is no subclass, so every field it writes must be
 * public on SCBaseApplication.
 */
package injection;

import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import app.common.check.TrackingParamsProvider;
import app.repository.PreferencesRepository;
import background.FeatureResolver;
import background.NotificationHelper;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.stepstone.base.app.SCBaseApplication;
import com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler;
import com.stepstone.base.app.lifecycle.SCRecentSearchNotificationHandler;
import com.stepstone.base.common.initializer.installid.InstallIdProvider;
import com.stepstone.base.util.HostProvider;
import com.stepstone.base.util.analytics.SCTrackerConfigurator;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.context.ApplicationContextProvider;
import labels.TitledItem;
import systeminfo.SystemInfoProvider;

/**
 * Members injector of SCBaseApplication: one static setter per @Inject field, called by the
 * singleton component when it injects the application.
 */
public final class ApplicationInjector {

  /**
   * Private and never called within the class, so nothing can create an instance; only the static
   * setters are reachable.
   */
  private ApplicationInjector() {
  }

  /**
   * A TitledItem goes into userSettingsRepository, so the field's declared type has to accept
   * TitledItem for this to compile.
   */
  public static void injectUserSettingsRepository(SCBaseApplication instance, TitledItem userSettingsRepository) {
    instance.userSettingsRepository = userSettingsRepository;
  }

  public static void injectObjectMapper(SCBaseApplication instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectRecentSearchNotificationHandler(SCBaseApplication instance,
      SCRecentSearchNotificationHandler recentSearchNotificationHandler) {
    instance.recentSearchNotificationHandler = recentSearchNotificationHandler;
  }

  /**
   * The method name differs from the field it fills: injectWorkerConfig writes
   * workManagerWorkerFactory.
   */
  public static void injectWorkerConfig(SCBaseApplication instance, WorkerFactory workManagerWorkerFactory) {
    instance.workManagerWorkerFactory = workManagerWorkerFactory;
  }

  public static void injectApplicationContextProvider(SCBaseApplication instance,
      ApplicationContextProvider applicationContextProvider) {
    instance.applicationContextProvider = applicationContextProvider;
  }

  public static void injectHostProvider(SCBaseApplication instance, HostProvider hostProvider) {
    instance.hostProvider = hostProvider;
  }

  public static void injectBackgroundNotificationService(SCBaseApplication instance,
      NotificationHelper backgroundNotificationService) {
    instance.backgroundNotificationService = backgroundNotificationService;
  }

  public static void injectTrackerConfigurator(SCBaseApplication instance, SCTrackerConfigurator trackerConfigurator) {
    instance.trackerConfigurator = trackerConfigurator;
  }

  public static void injectTrackerManager(SCBaseApplication instance, SCTrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }

  public static void injectApplicationLifecycleHandler(SCBaseApplication instance,
      SCApplicationLifecycleHandler applicationLifecycleHandler) {
    instance.applicationLifecycleHandler = applicationLifecycleHandler;
  }

  public static void injectTrackingParamsProvider(SCBaseApplication instance,
      TrackingParamsProvider trackingParamsProvider) {
    instance.trackingParamsProvider = trackingParamsProvider;
  }

  public static void injectFeatureResolver(SCBaseApplication instance, FeatureResolver featureResolver) {
    instance.featureResolver = featureResolver;
  }

  public static void injectInstallIdProvider(SCBaseApplication instance, InstallIdProvider installIdProvider) {
    instance.installIdProvider = installIdProvider;
  }

  public static void injectSystemInfoProvider(SCBaseApplication instance, SystemInfoProvider systemInfoProvider) {
    instance.systemInfoProvider = systemInfoProvider;
  }

  public static void injectPreferencesRepository(SCBaseApplication instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  /**
   * Writes only workManager; the worker factory has its own setter above, and neither setter reads
   * the other.
   */
  public static void injectWorkManager(SCBaseApplication instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}
