/*
 * Receives a DateFormatter by Toothpick constructor injection and declares nothing else.
 */
package com.stepstone.base.screen.listing.component.applynow.config

import com.stepstone.base.util.DateFormatter
import toothpick.InjectConstructor

@InjectConstructor
class ApplyButtonPropertiesCreator(private val dateFormatter: DateFormatter)
