/*
 * An empty singleton with an injectable constructor and no members.
 */
package com.stepstone.base.util

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
public class SCCustomTabsWrapper @Inject internal constructor()
