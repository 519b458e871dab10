/*
 * An injectable implementation of SCFileManagerIntentFactory that declares no members of its own.
 */
package com.stepstone.installed.presentation

import factory.SCFileManagerIntentFactory
import toothpick.InjectConstructor

@InjectConstructor
class SCFileManagerIntentFactoryImpl : SCFileManagerIntentFactory
