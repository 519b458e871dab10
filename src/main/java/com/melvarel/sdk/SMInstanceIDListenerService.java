/*
 * Subclasses the Firebase instance ID service and adds no behavior.
 */
package com.melvarel.sdk;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class SMInstanceIDListenerService extends FirebaseInstanceIdService
{

}
