/*
 * Declares an injectable adapter factory built from an Activity and marked both singleton and
 * activity-scoped.
 */
package com.stepstone.base.core.offerlist.presentation.adapter

import android.app.Activity
import com.stepstone.base.util.dependencies.ActivityScope as ScreenScope
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@ScreenScope
class OfferAdapterFactory @Inject constructor(activity: Activity)
