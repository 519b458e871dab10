/*
 * Declares the entry point that fills the dependencies of an SCFirebaseMessagingListenerService.
 */
package app.injection;

import com.stepstone.base.util.fcm.SCFirebaseMessagingListenerService;

public interface FirebaseServiceComponent {

    void inject(SCFirebaseMessagingListenerService firebaseMessagingListenerService);
}
