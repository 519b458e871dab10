/*
 * Supplies an injectable ProfileUpdateIntentFactory that declares no members.
 */
package com.stepstone.installed.presentation

import javax.inject.Inject
import intentfactory.ProfileUpdateIntentFactory

internal class SCProfileUpdateIntentFactoryImpl @Inject constructor() : ProfileUpdateIntentFactory
