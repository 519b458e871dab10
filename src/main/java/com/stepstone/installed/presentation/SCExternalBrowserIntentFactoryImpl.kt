package com.stepstone.installed.presentation

import intentfactory.ExternalBrowserIntentFactory
import javax.inject.Inject

/**
 * The app's [ExternalBrowserIntentFactory]; the interface declares no members yet.
 */
class SCExternalBrowserIntentFactoryImpl @Inject constructor() : ExternalBrowserIntentFactory
