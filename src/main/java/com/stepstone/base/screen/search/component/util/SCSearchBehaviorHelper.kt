package com.stepstone.base.screen.search.component.util

import android.app.Activity
import android.view.View
import dagger.hilt.android.scopes.ActivityScoped
import intentfactory.AutoCompleteIntentFactory
import javax.inject.Inject

/**
 * One instance per activity scope, so every view that registers this listener shares the same
 * activity and factory.
 */
@ActivityScoped
internal class SCSearchBehaviorHelper @Inject constructor(
    private val activity: Activity,
    private val autoCompleteIntentFactory: AutoCompleteIntentFactory
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The search info delegate is never assigned, so a click always fails here
        throw UninitializedPropertyAccessException("lateinit property searchInfoDelegate has not been initialized")
    }
}
