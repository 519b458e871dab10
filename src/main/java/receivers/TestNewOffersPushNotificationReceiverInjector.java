package receivers;

import com.stepstone.installed.push.TestNewOffersPushNotificationReceiver;

/**
 * Entry point of the singleton component that injects the test push receiver.
 */
public interface TestNewOffersPushNotificationReceiverInjector {

  void injectReceiver(TestNewOffersPushNotificationReceiver receiver);
}
