/*
 * Abstract IntentService base that passes its worker thread name through unchanged.
 */
package com.stepstone.base.service

import android.app.IntentService

abstract class SCIntentService(name: String) : IntentService(name)
